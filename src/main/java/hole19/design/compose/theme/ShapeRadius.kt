package hole19.design.compose.theme;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Corner radii are held as raw floats. The sizes ascend: tiny 5, extraSmall 8, small 10, medium
 * 15, large 20, extraLarge 35.
 */
@StabilityInferred(parameters = 1)
public final class ShapeRadius {
    public static final int $stable = 0;
    public static final float extraLarge = ((float) 35);
    public static final float extraSmall = ((float) 8);
    @NotNull
    public static final ShapeRadius INSTANCE = new ShapeRadius(0);
    public static final float large = ((float) 20);
    public static final float medium = ((float) 15);
    public static final float small = ((float) 10);
    public static final float tiny = ((float) 5);

    public ShapeRadius() {
    }

    public ShapeRadius(int ignored) {
    }

    /**
     * Each getter returns its field unchanged, so a name and its value change together in one
     * place.
     */
    public final float getTiny_D9Ej5fM() {
        return tiny;
    }

    public final float getExtraSmall_D9Ej5fM() {
        return extraSmall;
    }

    public final float getSmall_D9Ej5fM() {
        return small;
    }

    public final float getMedium_D9Ej5fM() {
        return medium;
    }

    public final float getLarge_D9Ej5fM() {
        return large;
    }

    public final float getExtraLarge_D9Ej5fM() {
        return extraLarge;
    }
}
