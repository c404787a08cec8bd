// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization.MapCodec): a return type only here.
package com.mojang.serialization;

public abstract class MapCodec<A> {
}
