/* Stand-in for the avatar maker's constants: the part tab titles and the colours offered per colour type. */
package com.stark.cartoonavatarmaker.lib.core;

import java.util.Arrays;
import java.util.List;

public class AvatarConst {

    private static final String[] TITLES = {"Background", "Body", "Face", "Ears", "Eyes", "Eyeballs",
            "Eyebrows", "Nose", "Mouth", "Features", "Hair", "Glasses"};

    public static String getAvatarPartTitle(AvatarPartType partType) {
        return TITLES[partType.ordinal()];
    }

    public static List<Integer> getColorsByType(AvatarColorType colorType) {
        switch (colorType) {
            case SKIN:
                return Arrays.asList(0xFFFFE0C8, 0xFFF6C9A4, 0xFFE8B08A, 0xFFD39A6A, 0xFFB97A4E, 0xFF8D5A3B, 0xFF6B4028);
            case EYE_BALL:
                return Arrays.asList(0xFF000000, 0xFF5B3A1E, 0xFF2E6DB4, 0xFF3C8D4F, 0xFF8A8A8A, 0xFF7B3FA0, 0xFFC0392B);
            default:
                return Arrays.asList(0xFF1A1A1A, 0xFF5A3A1A, 0xFF9B6A3C, 0xFFE8C872, 0xFFD35400, 0xFFBDBDBD, 0xFFE91E63);
        }
    }
}
