/* Stand-in for the avatar maker's template: the chosen part of each type and the chosen colours, a value undo/redo holds. */
package com.stark.cartoonavatarmaker.lib.core;

import java.util.EnumMap;

public class AvatarTemplatePart {

    final EnumMap<AvatarPartType, AvatarPartBean> parts = new EnumMap<>(AvatarPartType.class);
    final EnumMap<AvatarColorType, Integer> colors = new EnumMap<>(AvatarColorType.class);

    AvatarTemplatePart copy() {
        AvatarTemplatePart copy = new AvatarTemplatePart();
        copy.parts.putAll(parts);
        copy.colors.putAll(colors);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AvatarTemplatePart && parts.equals(((AvatarTemplatePart) o).parts)
                && colors.equals(((AvatarTemplatePart) o).colors);
    }

    @Override
    public int hashCode() {
        return parts.hashCode() * 31 + colors.hashCode();
    }
}
