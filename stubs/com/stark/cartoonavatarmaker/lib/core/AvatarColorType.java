/* Stand-in for the avatar maker's colour types, each tinting some of the parts. */
package com.stark.cartoonavatarmaker.lib.core;

public enum AvatarColorType {
    SKIN, EYE_BALL, HAIR;

    /** The colour type that tints parts of this type, or null when none does. */
    static AvatarColorType of(AvatarPartType type) {
        switch (type) {
            case body:
            case face:
            case ear:
                return SKIN;
            case eyeball:
                return EYE_BALL;
            case eyebrow:
            case hair:
                return HAIR;
            default:
                return null;
        }
    }
}
