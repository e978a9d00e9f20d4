/* Stand-in for the avatar maker's part types: one tab each, listed in layer order (first drawn first). */
package com.stark.cartoonavatarmaker.lib.core;

public enum AvatarPartType {
    background, body, face, ear, eyeFrame, eyeball, eyebrow, nose, mouth, feature, hair, glasses
}
