// Stand-in for the game's ChatFormatting: the one style the sources use.
package net.minecraft;

public enum ChatFormatting {
    DARK_GRAY
}
