package hole19.design.compose.theme;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * Palette holder. Every color is a static final long built by ColorKt.Color, packed as ARGB with
 * alpha in the top byte. The nested classes group the palette by role.
 */
@StabilityInferred(parameters = 1)
public final class H19Colors {
    /**
     * A $stable of 0 tells Compose the class is stable, so values of these types do not by
     * themselves force recomposition.
     */
    public static final int $stable = 0;
    @NotNull
    public static final H19Colors INSTANCE = new H19Colors(0);
    /**
     * Literals of 2^31 and above carry the L suffix and go through the long overload of Color.
     * Smaller values fit an int and use the int overload.
     */
    public static final long Separator = ColorKt.Color(4294178038L);
    /**
     * Color(0) packs zero in every channel, alpha included, so this color draws nothing.
     */
    public static final long Transparent = ColorKt.Color(0);
    /**
     * Color.Unspecified is a sentinel distinct from every packed ARGB value, and Compose APIs read
     * it as no color set.
     */
    public static final long Unspecified = Color.Unspecified;

    public H19Colors() {
    }

    public H19Colors(int ignored) {
    }

    /**
     * Each getter returns the same raw long as its field, so reading through INSTANCE or the
     * static field gives identical values.
     */
    public final long getSeparator_0d7_KjU() {
        return Separator;
    }

    public final long getTransparent_0d7_KjU() {
        return Transparent;
    }

    public final long getUnspecified_0d7_KjU() {
        return Unspecified;
    }

    @StabilityInferred(parameters = 1)
    public static final class Alerts {
        public static final int $stable = 0;
        @NotNull
        public static final Alerts INSTANCE = new Alerts(0);
        /**
         * Solid1 to Solid3 are plain literals. No value here is derived from another color.
         */
        public static final long Solid1 = ColorKt.Color(4294965220L);
        public static final long Solid2 = ColorKt.Color(4290677862L);
        public static final long Solid3 = ColorKt.Color(4290674790L);

        public Alerts() {
        }

        public Alerts(int ignored) {
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Background {
        public static final int $stable = 0;
        @NotNull
        public static final Background INSTANCE = new Background(0);
        /**
         * This is the only background color held here.
         */
        public static final long Grouped2 = ColorKt.Color(4294440951L);

        public Background() {
        }

        public Background(int ignored) {
        }

        public final long getGrouped2_0d7_KjU() {
            return Grouped2;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Basic {
        public static final int $stable = 0;
        @NotNull
        public static final Basic INSTANCE = new Basic(0);
        public static final long Black = ColorKt.Color(4278190080L);
        public static final long White = ColorKt.Color(4294967295L);

        public Basic() {
        }

        public Basic(int ignored) {
        }

        public final long getBlack_0d7_KjU() {
            return Black;
        }

        public final long getWhite_0d7_KjU() {
            return White;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Danger {
        public static final int $stable = 0;
        @NotNull
        public static final Danger INSTANCE = new Danger(0);
        /**
         * This literal is also used by Performance.Penalties. The two are separate constants, so
         * editing one leaves the other unchanged.
         */
        public static final long Solid1 = ColorKt.Color(4293093716L);
        public static final long Solid2 = ColorKt.Color(4293429112L);
        public static final long Solid3 = ColorKt.Color(4293763218L);
        public static final long Solid4 = ColorKt.Color(4294030764L);
        public static final long Solid5 = ColorKt.Color(4294297794L);
        public static final long Solid6 = ColorKt.Color(4294566364L);
        public static final long Solid7 = ColorKt.Color(4294834423L);

        public Danger() {
        }

        public Danger(int ignored) {
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }

        public final long getSolid4_0d7_KjU() {
            return Solid4;
        }

        public final long getSolid5_0d7_KjU() {
            return Solid5;
        }

        public final long getSolid6_0d7_KjU() {
            return Solid6;
        }

        public final long getSolid7_0d7_KjU() {
            return Solid7;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Grey {
        public static final int $stable = 0;
        /**
         * Alpha1 needs the long overload. Alpha2 to Alpha7 fit an int. The packed values fall from
         * Alpha1 to Alpha7, so the top byte never rises along the scale.
         */
        public static final long Alpha1 = ColorKt.Color(2148802355L);
        public static final long Alpha2 = ColorKt.Color(1712594739);
        public static final long Alpha3 = ColorKt.Color(1293164339);
        public static final long Alpha4 = ColorKt.Color(856956723);
        public static final long Alpha5 = ColorKt.Color(437526323);
        public static final long Alpha6 = ColorKt.Color(219422515);
        public static final long Alpha7 = ColorKt.Color(118759219);
        /**
         * These fields are declared before INSTANCE, so static initialisation order has no effect,
         * because the constructors read no fields.
         */
        @NotNull
        public static final Grey INSTANCE = new Grey(0);
        /**
         * The packed values rise from Solid0 to Solid7.
         */
        public static final long Solid0 = ColorKt.Color(4279178010L);
        public static final long Solid1 = ColorKt.Color(4279508787L);
        public static final long Solid2 = ColorKt.Color(4282600283L);
        public static final long Solid3 = ColorKt.Color(4284902778L);
        public static final long Solid4 = ColorKt.Color(4287270809L);
        public static final long Solid5 = ColorKt.Color(4289573304L);
        public static final long Solid6 = ColorKt.Color(4291941335L);
        public static final long Solid7 = ColorKt.Color(4294111987L);

        public Grey() {
        }

        public Grey(int ignored) {
        }

        public final long getAlpha1_0d7_KjU() {
            return Alpha1;
        }

        public final long getAlpha2_0d7_KjU() {
            return Alpha2;
        }

        public final long getAlpha3_0d7_KjU() {
            return Alpha3;
        }

        public final long getAlpha4_0d7_KjU() {
            return Alpha4;
        }

        public final long getAlpha5_0d7_KjU() {
            return Alpha5;
        }

        public final long getAlpha6_0d7_KjU() {
            return Alpha6;
        }

        public final long getAlpha7_0d7_KjU() {
            return Alpha7;
        }

        public final long getSolid0_0d7_KjU() {
            return Solid0;
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }

        public final long getSolid4_0d7_KjU() {
            return Solid4;
        }

        public final long getSolid5_0d7_KjU() {
            return Solid5;
        }

        public final long getSolid6_0d7_KjU() {
            return Solid6;
        }

        public final long getSolid7_0d7_KjU() {
            return Solid7;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Highlights {
        public static final int $stable = 0;
        /**
         * BestHole is initialised before INSTANCE, which is harmless since the constructors read
         * nothing.
         */
        public static final long BestHole = ColorKt.Color(4282811623L);
        @NotNull
        public static final Highlights INSTANCE = new Highlights(0);
        public static final long Putts = ColorKt.Color(4280472448L);

        public Highlights() {
        }

        public Highlights(int ignored) {
        }

        public final long getBestHole_0d7_KjU() {
            return BestHole;
        }

        public final long getPutts_0d7_KjU() {
            return Putts;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Intelligence {
        public static final int $stable = 0;
        /**
         * All three Alpha values fit an int. Unlike Grey, Primary and Secondary, they rise from
         * Alpha1 to Alpha3.
         */
        public static final long Alpha1 = ColorKt.Color(443701228);
        public static final long Alpha2 = ColorKt.Color(863131628);
        public static final long Alpha3 = ColorKt.Color(1500665836);
        @NotNull
        public static final Intelligence INSTANCE = new Intelligence(0);
        public static final long Solid1 = ColorKt.Color(4285683692L);
        public static final long Solid2 = ColorKt.Color(4279897424L);
        public static final long Solid3 = ColorKt.Color(4278911029L);
        public static final long Solid4 = ColorKt.Color(4286465767L);

        public Intelligence() {
        }

        public Intelligence(int ignored) {
        }

        public final long getAlpha1_0d7_KjU() {
            return Alpha1;
        }

        public final long getAlpha2_0d7_KjU() {
            return Alpha2;
        }

        public final long getAlpha3_0d7_KjU() {
            return Alpha3;
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }

        public final long getSolid4_0d7_KjU() {
            return Solid4;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Performance {
        public static final int $stable = 0;
        @NotNull
        public static final Performance INSTANCE = new Performance(0);
        /**
         * Penalties repeats the literal of Danger.Solid1, and Scoring repeats Primary.Solid2. Each
         * is its own constant, so they do not follow edits to those colors.
         */
        public static final long DrivingAccuracy = ColorKt.Color(4279286145L);
        public static final long Gir = ColorKt.Color(4278230696L);
        public static final long Penalties = ColorKt.Color(4293093716L);
        public static final long Putting = ColorKt.Color(4281575886L);
        public static final long Recovery = ColorKt.Color(4285354918L);
        public static final long Scoring = ColorKt.Color(4284379891L);
        public static final long ScoresByPar = ColorKt.Color(4281632430L);

        public Performance() {
        }

        public Performance(int ignored) {
        }

        public final long getDrivingAccuracy_0d7_KjU() {
            return DrivingAccuracy;
        }

        public final long getGir_0d7_KjU() {
            return Gir;
        }

        public final long getPenalties_0d7_KjU() {
            return Penalties;
        }

        public final long getPutting_0d7_KjU() {
            return Putting;
        }

        public final long getRecovery_0d7_KjU() {
            return Recovery;
        }

        public final long getScoresByPar_0d7_KjU() {
            return ScoresByPar;
        }

        public final long getScoring_0d7_KjU() {
            return Scoring;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Primary {
        public static final int $stable = 0;
        /**
         * Alpha1 needs the long overload and the rest fit an int. The values fall from Alpha1 to
         * Alpha7, as in Grey.
         */
        public static final long Alpha1 = ColorKt.Color(2352436209L);
        public static final long Alpha2 = ColorKt.Color(1714902001);
        public static final long Alpha3 = ColorKt.Color(1295471601);
        public static final long Alpha4 = ColorKt.Color(859263985);
        public static final long Alpha5 = ColorKt.Color(439833585);
        public static final long Alpha6 = ColorKt.Color(221729777);
        public static final long Alpha7 = ColorKt.Color(121066481);
        @NotNull
        public static final Primary INSTANCE = new Primary(0);
        /**
         * Solid2 has the same literal as Performance.Scoring.
         */
        public static final long Solid1 = ColorKt.Color(4281750001L);
        public static final long Solid2 = ColorKt.Color(4284379891L);
        public static final long Solid3 = ColorKt.Color(4286221301L);
        public static final long Solid4 = ColorKt.Color(4288391672L);
        public static final long Solid5 = ColorKt.Color(4290232826L);
        public static final long Solid6 = ColorKt.Color(4292139772L);
        public static final long Solid7 = ColorKt.Color(4294375422L);

        public Primary() {
        }

        public Primary(int ignored) {
        }

        public final long getAlpha1_0d7_KjU() {
            return Alpha1;
        }

        public final long getAlpha2_0d7_KjU() {
            return Alpha2;
        }

        public final long getAlpha3_0d7_KjU() {
            return Alpha3;
        }

        public final long getAlpha4_0d7_KjU() {
            return Alpha4;
        }

        public final long getAlpha5_0d7_KjU() {
            return Alpha5;
        }

        public final long getAlpha6_0d7_KjU() {
            return Alpha6;
        }

        public final long getAlpha7_0d7_KjU() {
            return Alpha7;
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }

        public final long getSolid4_0d7_KjU() {
            return Solid4;
        }

        public final long getSolid5_0d7_KjU() {
            return Solid5;
        }

        public final long getSolid6_0d7_KjU() {
            return Solid6;
        }

        public final long getSolid7_0d7_KjU() {
            return Solid7;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Secondary {
        public static final int $stable = 0;
        /**
         * Every Alpha value here fits an int, so the int overload is used throughout. They still
         * fall from Alpha1 to Alpha7.
         */
        public static final long Alpha1 = ColorKt.Color(689755234);
        public static final long Alpha2 = ColorKt.Color(605869154);
        public static final long Alpha3 = ColorKt.Color(521983074);
        public static final long Alpha4 = ColorKt.Color(438096994);
        public static final long Alpha5 = ColorKt.Color(337433698);
        public static final long Alpha6 = ColorKt.Color(169661538);
        public static final long Alpha7 = ColorKt.Color(85775458);
        @NotNull
        public static final Secondary INSTANCE = new Secondary(0);
        /**
         * The packed values rise from Solid1 to Solid7.
         */
        public static final long Solid1 = ColorKt.Color(4280079458L);
        public static final long Solid2 = ColorKt.Color(4282899586L);
        public static final long Solid3 = ColorKt.Color(4285129368L);
        public static final long Solid4 = ColorKt.Color(4287360687L);
        public static final long Solid5 = ColorKt.Color(4289654727L);
        public static final long Solid6 = ColorKt.Color(4291884767L);
        public static final long Solid7 = ColorKt.Color(4294180087L);

        public Secondary() {
        }

        public Secondary(int ignored) {
        }

        public final long getAlpha1_0d7_KjU() {
            return Alpha1;
        }

        public final long getAlpha2_0d7_KjU() {
            return Alpha2;
        }

        public final long getAlpha3_0d7_KjU() {
            return Alpha3;
        }

        public final long getAlpha4_0d7_KjU() {
            return Alpha4;
        }

        public final long getAlpha5_0d7_KjU() {
            return Alpha5;
        }

        public final long getAlpha6_0d7_KjU() {
            return Alpha6;
        }

        public final long getAlpha7_0d7_KjU() {
            return Alpha7;
        }

        public final long getSolid1_0d7_KjU() {
            return Solid1;
        }

        public final long getSolid2_0d7_KjU() {
            return Solid2;
        }

        public final long getSolid3_0d7_KjU() {
            return Solid3;
        }

        public final long getSolid4_0d7_KjU() {
            return Solid4;
        }

        public final long getSolid5_0d7_KjU() {
            return Solid5;
        }

        public final long getSolid6_0d7_KjU() {
            return Solid6;
        }

        public final long getSolid7_0d7_KjU() {
            return Solid7;
        }
    }
}
