package dev.dalranor;

public final class DalraNorMod {

    /** The last hit's attacker angle, relative to the local player's facing, in radians. */
    public static float lastDamageAngle;
}
