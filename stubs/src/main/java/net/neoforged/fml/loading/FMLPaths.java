// Stand-in for the host's FMLPaths: the game directory, set once at start.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	public static void loadAbsolutePaths(Path rootPath) {
		GAMEDIR.path = rootPath.toAbsolutePath();
	}

	public Path get() {
		return path;
	}
}
