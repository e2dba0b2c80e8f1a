/*
 * Picks the device frame image and pixel layout used to preview a watchface for the band model
 * stored in the user preferences. forWatch tests the model predicates in a fixed order and the
 * first true one wins, so a model matching two predicates gets the earlier branch. Several
 * branches also read a stored skin index to choose the image. Each branch returns either a large
 * layout through the six-argument constructor, whose offsets and inner sizes are zero, or a small
 * one with explicit offsets and inner area; scale is 1.0 in every instance.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

public final class Watchface2 {
    public final int bodyWidth;
    public final boolean circular;
    public final int height;
    public final String imageFileName;
    public final int innerHeight;
    public final int innerWidth;
    public final int offsetX;
    public final int offsetY;
    public final int previewSize;
    public final float scale;
    public final int width;

    /**
     * The argument order here (width, height, circular, bodyWidth, previewSize, offsetX,
     * innerWidth, innerHeight, offsetY, file name) differs from the field order, and offsetY comes
     * last.
     */
    public Watchface2(int width, int height, boolean circular, int bodyWidth, int previewSize, int offsetX, int innerWidth, int innerHeight, int offsetY, String imageFileName) {
        this.scale = 1.0f;
        this.width = width;
        this.height = height;
        this.circular = circular;
        this.previewSize = previewSize;
        this.bodyWidth = bodyWidth;
        this.offsetX = offsetX;
        this.innerHeight = innerHeight;
        this.innerWidth = innerWidth;
        this.offsetY = offsetY;
        this.imageFileName = imageFileName;
    }

    /**
     * Takes the file name first and bodyWidth before circular, then forwards with offsetX,
     * innerWidth, innerHeight and offsetY all 0. For example, ("x.png", 454, 650, 373, true, 373)
     * gives a circular 454 by 650 frame whose bodyWidth and previewSize are both 373.
     */
    public Watchface2(String imageFileName, int width, int height, int bodyWidth, boolean circular, int previewSize) {
        this(width, height, circular, bodyWidth, previewSize, 0, 0, 0, 0, imageFileName);
    }

    /**
     * large selects the six-argument layout; otherwise the same outer size comes back with the
     * small body and inner area. A model that none of the predicates match reaches the final else
     * branch.
     */
    public static Watchface2 forWatch(Context context, boolean large) {
        UserPreferences instance = UserPreferences.getInstance(context);
        String fileName;
        if (instance.isVergeLBand() || instance.isSmartwatchTheme()) {
            int watchColor = PreferenceStore.getInt(context, 0, "watchfaceSkinVerge");
            // Skin indices 1 and 2 pick the two alternate files; any other stored value, including
            // 0, gives the third.
            if (watchColor == 1) {
                fileName = "verge_blue.png";
            } else if (watchColor == 2) {
                fileName = "verge_white.png";
            } else {
                fileName = "verge_black.png";
            }
            if (large) {
                return new Watchface2(fileName, 454, 650, 373, true, 373);
            }
            // The first eight circular branches share the same small layout: bodyWidth and
            // previewSize 170 and a 158 square inner area with no offsets. Only the outer size and
            // the file change between them.
            return new Watchface2(454, 650, true, 170, 170, 0, 158, 158, 0, fileName);
        } else if (instance.isBandSourceGtr()) {
            if (large) {
                return new Watchface2("gtr2_silver.png", 490, 685, 392, true, 392);
            }
            return new Watchface2(490, 685, true, 170, 170, 0, 158, 158, 0, "gtr2_silver.png");
        } else if (instance.isGtrSeries() || instance.isBalanceBand() || instance.isBandSourceBalance2() || instance.isBandSourceActiveMax() || instance.isActive3PremiumBand()) {
            // Indices 1 to 7 each map to their own file; 0 and any value outside that range fall
            // to the default file.
            switch (PreferenceStore.getInt(context, 0, "watchfaceSkinGTR")) {
                case 1:
                    fileName = "gtr_coral_red.png";
                    break;
                case 2:
                    fileName = "gtr_moonlight_white.png";
                    break;
                case 3:
                    fileName = "gtr_stainless_steel.png";
                    break;
                case 4:
                    fileName = "gtr_starry_black.png";
                    break;
                case 5:
                    fileName = "gtr_titanium.png";
                    break;
                case 6:
                    fileName = "gtr_glitter_edition.png";
                    break;
                case 7:
                    fileName = "gtr_cherry_pink.png";
                    break;
                default:
                    fileName = "gtr_aluminium_alloy.png";
                    break;
            }
            if (large) {
                return new Watchface2(fileName, 480, 650, 387, true, 387);
            }
            return new Watchface2(480, 650, true, 170, 170, 0, 158, 158, 0, fileName);
        } else if (instance.isRexBand() || instance.isRexSeriesBand() || instance.isRex2() || instance.isActiveEdgeBand() || instance.isRex3() || instance.isRexPro44Band() || instance.isRexPro48Band() || instance.isRexUltra()) {
            int watchColor = PreferenceStore.getInt(context, 0, "watchfaceSkinTRex");
            if (watchColor == 1) {
                fileName = "trex_gun.png";
            } else if (watchColor == 2) {
                fileName = "trex_camo.png";
            } else if (watchColor == 3) {
                fileName = "trex_army.png";
            } else if (watchColor == 4) {
                fileName = "trex_khaki.png";
            } else {
                fileName = "trex_rock.png";
            }
            if (large) {
                return new Watchface2(fileName, 550, 680, 370, true, 370);
            }
            return new Watchface2(550, 680, true, 170, 170, 0, 158, 158, 0, fileName);
        } else if (instance.isFalconBand()) {
            if (large) {
                return new Watchface2("falcon.png", 550, 680, 370, true, 370);
            }
            return new Watchface2(550, 680, true, 170, 170, 0, 158, 158, 0, "falcon.png");
        } else if (instance.isBandSourceAres()) {
            // The stored skin is read but not applied
            PreferenceStore.getInt(context, 0, "watchfaceSkinAres");
            if (large) {
                // Here the large previewSize (368) differs from its bodyWidth (360).
                return new Watchface2("ares_black.png", 490, 700, 360, true, 368);
            }
            return new Watchface2(490, 700, true, 170, 170, 0, 158, 158, 0, "ares_black.png");
        } else if (instance.isBandSourceGroupTwoOrThree()) {
            fileName = "zeppcircle_black.png";
            if (large) {
                return new Watchface2(fileName, 450, 630, 383, true, 383);
            }
            return new Watchface2(450, 630, true, 170, 170, 0, 158, 158, 0, fileName);
        } else if (instance.isBandSourceGroupFour()) {
            fileName = "zeppsquare_black.png";
            if (large) {
                return new Watchface2(fileName, 400, 683, 314, false, 392);
            }
            // The square small layouts (circular false) in this and the next two branches shift by
            // offsetX 10. Each has a 150 wide body, previewSize 170 and a 144 by 170 inner area.
            return new Watchface2(400, 683, false, 150, 170, 10, 144, 170, 0, fileName);
        } else if (instance.isLegacyBandSource()) {
            fileName = "zeppz.png";
            if (large) {
                return new Watchface2(fileName, 520, 680, 384, true, 384);
            }
            return new Watchface2(520, 680, true, 170, 170, 0, 158, 158, 0, fileName);
        } else if (instance.isBandSource77Or78Or245()) {
            fileName = "gts2_black.png";
            if (large) {
                return new Watchface2(fileName, 480, 680, 392, false, 392);
            }
            return new Watchface2(480, 680, false, 150, 170, 10, 144, 170, 0, fileName);
        } else if (instance.isGtsBand() || instance.isActiveNotEdgeBand()) {
            int watchColorGTS = PreferenceStore.getInt(context, 0, "watchfaceSkinGTS");
            if (watchColorGTS == 1) {
                fileName = "gts_gray.png";
            } else if (watchColorGTS == 2) {
                fileName = "gts_red.png";
            } else if (watchColorGTS == 3) {
                fileName = "gts_blue.png";
            } else if (watchColorGTS == 4) {
                fileName = "gts_pink.png";
            } else if (watchColorGTS == 5) {
                fileName = "gts_white.png";
            } else {
                fileName = "gts_black.png";
            }
            if (large) {
                return new Watchface2(fileName, 440, 683, 283, false, 353);
            }
            return new Watchface2(440, 683, false, 150, 170, 10, 144, 170, 0, fileName);
        } else if (instance.isEverestBand()) {
            fileName = "stratos.png";
            if (large) {
                return new Watchface2(fileName, 670, 900, 546, true, 546);
            }
            // The small layouts from here through the pace branch widen the inner area to a 160
            // square.
            return new Watchface2(670, 900, true, 170, 170, 0, 160, 160, 0, fileName);
        } else if (instance.isEverestOrStratos()) {
            fileName = "stratos3.png";
            if (large) {
                return new Watchface2(fileName, 770, 1000, 546, true, 546);
            }
            return new Watchface2(770, 1000, true, 170, 170, 0, 160, 160, 0, fileName);
        } else if (instance.isHuanghePaceWatch()) {
            int watchColor = PreferenceStore.getInt(context, 0, "watchfaceSkinPace");
            // Here the large and small layouts differ in both file and outer size. Index 1 picks
            // the orange image in each; the large frame is 614 by 863 against 610 by 840 for the
            // small one.
            if (large) {
                fileName = watchColor == 1 ? "pace_orange2.png" : "pace_black2.png";
                return new Watchface2(fileName, 614, 863, 508, true, 508);
            }
            fileName = watchColor == 1 ? "pace_orange.png" : "pace_black.png";
            return new Watchface2(610, 840, true, 170, 170, 0, 160, 160, 0, fileName);
        } else if (instance.isAnyAmazfitBand()) {
            if (large) {
                return new Watchface2("cor.png", 140, 390, 88, false, 178);
            }
            // The narrow frames below place a tall inner area using offsets. Here the 140 by 390
            // small layout has a 68 by 160 inner area shifted 20 down; the following two branches
            // shift theirs sideways instead.
            return new Watchface2(140, 390, false, 70, 170, 0, 68, 160, 20, "cor.png");
        } else if (instance.isAmazfitBand7()) {
            if (large) {
                return new Watchface2("ab7.png", 140, 390, 90, false, 180);
            }
            return new Watchface2(140, 390, false, 72, 180, 0, 70, 170, 20, "ab7.png");
        } else if (instance.isMiBand5()) {
            fileName = "miband5.png";
            if (large) {
                return new Watchface2(fileName, 140, 390, 101, false, 244);
            }
            return new Watchface2(140, 390, false, 80, 200, 20, 78, 170, 0, fileName);
        } else if (instance.isBandSource53OrCrossFamily()) {
            // The large and small layouts use different files, and the small height is 354 against
            // 356 for the large one.
            if (large) {
                return new Watchface2("amazfitx2.png", 118, 356, 103, false, 267);
            }
            return new Watchface2(118, 354, false, 80, 220, 20, 78, 200, 0, "amazfitx.png");
        } else {
            // Fallback for any model not matched above, with a three-way skin choice like the
            // first branch: 1 and 2 pick alternates, and anything else gives the default.
            int watchColor = PreferenceStore.getInt(context, 0, "watchfaceSkinBip");
            if (watchColor == 1) {
                fileName = "bip_orange.png";
            } else if (watchColor == 2) {
                fileName = "bip_white.png";
            } else {
                fileName = "bip_black.png";
            }
            if (large) {
                return new Watchface2(fileName, 449, 683, 284, false, 284);
            }
            // The only small layout with both offsetX and offsetY at 20; its inner area is 130 by
            // 140.
            return new Watchface2(449, 683, false, 130, 140, 20, 130, 140, 20, fileName);
        }
    }
}
