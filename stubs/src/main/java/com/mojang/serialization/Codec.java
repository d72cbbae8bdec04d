// Stand-in for the host's Codec: a feature is built with one; nothing here encodes or decodes.
package com.mojang.serialization;

public interface Codec<A> {
}
