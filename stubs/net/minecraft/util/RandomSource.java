// Stand-in for the game's RandomSource.
package net.minecraft.util;

import java.util.Random;

/**
 * A class wrapping java.util.Random, where the game's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public double m_188500_() {
        return random.nextDouble();
    }

    public long m_188505_() {
        return random.nextLong();
    }
}
