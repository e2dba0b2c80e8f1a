/*
 * Maps a paired device's identity, read from UserPreferences, to one constant of an enum of known
 * models, and maps a constant to a display label. detectModel runs a fixed cascade and returns at
 * the first stage that matches. The stages are, in order: a forced model number when override is
 * set, the phone sentinel pair, and a table keyed by packKey(product ID, product version). After
 * those come a numeric cut-off for unlisted high keys, several boolean flags on the preferences,
 * low-byte tests on the feature, appearance and hardware-version fields, and finally a long chain
 * of product-ID tests, most of them guarded by isValidPreferences. The table lives in the static
 * modelsByKey field, is filled by the first call that reaches it, and is then reused.
 * getDisplayName selects by ordinal position rather than by the int value, so it depends on
 * declaration order.
 */
package unnamed;

import android.util.SparseArray;

import com.mc.miband1.model.UserPreferences;

/**
 * Each constant stores one int in value; detectModel's forced path matches on value, while
 * getDisplayName matches on ordinal. Some values equal the packKey result of the pair that maps to
 * them in modelsByKey: MILI_LILLE holds 7995648, which is 122 << 16 = 7995392 plus 256, that is
 * packKey(122, 256). Other constants such as MILI_FALCON hold a small number, 35, that differs
 * from their table key packKey(40, 256) = 2621696.
 */
public enum DeviceModel {
    TODO(-98),
    VDEVICE(-1),
    /**
     * PHONE holds the same number as PHONE_ID. Apart from the forced path, detectModel picks it
     * only by comparing both the product ID and the product version with PHONE_ID, not through the
     * table.
     */
    PHONE(900001),
    ZEPPOS_GENERIC(900002),

    /**
     * MILI holds 0, so a forced number can never select it because forcing needs a number above 0.
     */
    MILI(0),
    MILI_1A(5),
    MILI_1S(4),
    WEIGHT(1),
    WEIGHT_BODYFAT(101),
    WEIGHT_BFS(102),
    WEIGHT_SCALE2(103),
    WEIGHT_AMAZFIT_SCALE(104),
    SENSORHUB(2),
    SHOES(3),
    SHOES_CHILD(304),
    SHOES_LIGHT(305),
    SHOES_SPRANDI(306),
    SHOES_MARS(307),
    WATCH_AMAZFIT(400),
    WATCH_EVEREST(401),
    WATCH_EVEREST_2S(402),
    WATCH_AMAZFIT_QOG(403),
    WATCH_AMAZFIT_XIHU(404),
    WATCH_AMAZFIT_XIHU_E(407),
    WATCH_AMAZFIT_XIHU_EA(408),
    SMART_WATCH_EVEREST_2(405),
    SMART_WATCH_EVEREST_2S(410),
    SMART_WATCH_EVEREST_2W(411),
    SMART_WATCH_EVEREST_2SW(412),
    MILI_AMAZFIT(6),
    MILI_PRO_OLD(7),
    MILI_PRO(8),
    MILI_ROCKY(9),
    MILI_NFC(10),
    MILI_QINLING(11),
    MILI_PEYTO(12),
    MILI_TEMPO(13),
    MILI_PRO_I(14),
    MILI_WUHAN(15),
    MILI_BEATS(16),
    MILI_CHONGQING(17),
    MILI_BEATS_P(18),
    MILI_DTH(20),
    MILI_BEATS_W(21),
    MILI_DTH_W(22),
    MILI_CINCO(24),
    MILI_CINCO_L(25),
    MILI_TONLESAP(26),
    MILI_TONLESAP_L(27),
    MILI_TONLESAP_O(28),
    MILI_TONLESAP_OL(29),
    MILI_PYH(30),
    MILI_RIO(31),
    MILI_JIUHUASHAN(32),
    MILI_QINLING_S2(33),
    MILI_PYH_W(34),
    MILI_FALCON(35),
    MILI_FALCON_W(36),
    MILI_HAWK(37),
    MILI_HAWK_W(38),
    MILI_PEYTO_L(39),
    MILI_KESTREL(40),
    MILI_KESTREL_W(41),
    MILI_PEYTO_WL(42),
    MILI_HAWK_L(43),
    MILI_HAWK_WL(44),
    MILI_FALCON_L(45),
    MILI_FALCON_WL(46),
    MILI_KESTREL_L(47),
    MILI_KESTREL_WL(48),
    MILI_ATHENS(49),
    MILI_VULTURE(50),
    MILI_HAWK_SWK(51),
    MILI_HAWK_SWK_W(52),
    MILI_VENICE(53),
    MILI_FALCON_DISNEY(54),
    MILI_JIUHUASHAN_PRO(55),
    MILI_OSPREY(56),
    MILI_OSPREY_W(76),
    MILI_ONYX(57),
    MILI_CORSICA(61),
    MILI_LISBON(63),
    MILI_LISBON_W(64),
    MILI_VENICE_W(71),
    MILI_KONGMING(58),
    MILI_KONGMING_L(59),
    MILI_KONGMING_PRO(60),
    MILI_COMO(67),
    MILI_COMO_L(68),
    MILI_COMO_W(69),
    MILI_COMO_WL(70),
    MILI_TOKYO(62),
    MILI_ANETO(65),
    MILI_JIUHUASHAN_LE(72),
    MILI_YORK(73),
    MILI_JIUHUASHAN_NOREX(74),
    MILI_GARDA(75),
    MILI_NEWTON(77),
    MILI_NEWTON_W(78),
    MILI_LINCS(79),
    MILI_LINCS_W(80),
    MILI_ONYX_W(81),
    MILI_CORSICA_W(82),
    MILI_BLANC(83),
    MILI_VIENNA(414),
    MILI_PRAGUE(88),
    MILI_PRAGUE_W(89),
    MILI_NESS(91),
    MILI_NESS_W(92),
    MILI_NESS_L(93),
    MILI_NESS_WL(94),
    MILI_LONDON(95),
    MILI_KONGMING_LITE(86),
    MILI_VOLGA(98),
    MILI_VOLGA_W(99),
    MILI_BLANC_W(200),
    MILI_HAMBURG(206),
    MILI_BONN(207),
    MILI_LONDON_W(208),
    MILI_HAMBURG_W(209),
    MILI_BONN_W(210),
    MILI_PANGU(211),
    MILI_PANGU_L(212),
    MILI_OSPREY_C(213),
    MILI_ANDES(416),
    MILI_ANDES_W(417),
    MILI_VIENNA_W(415),
    /**
     * 4129026 equals packKey(63, 258): 63 × 65536 is 4128768, plus 258. The table maps that same
     * key to this constant.
     */
    MILI_VIENNA_XIAOPENG(4129026),
    MILI_VERONA(226),
    MILI_VERONA_W(227),
    MILI_ZURICH(224),
    MILI_ZURICH_W(225),
    MILI_BLED_PRO(233),
    MILI_BLED_PRO_W(234),
    MILI_BLED(235),
    MILI_BLED_W(236),
    MILI_MADRID(229),
    MILI_MADRID_W(230),
    /**
     * 6095106 equals packKey(93, 258), the key this constant gets in modelsByKey: 93 × 65536 =
     * 6094848, plus 258.
     */
    MILI_MADRID_HML(6095106),
    MILI_GENEVA(228),

    MILI_OSAKA(237),
    MILI_OSAKA_W(238),
    MILI_CANNES(239),
    MILI_CANNES_W(240),
    MILI_SOFIA(241),
    MILI_SOFIA_W(242),
    MILI_DAX(243),
    MILI_LEIDEN(250),
    MILI_LEIDEN_W(251),
    MILI_TEIDE(418),
    MILI_TEIDE_W(419),

    MILI_PROVENCE(246),
    MILI_PROVENCE_W(247),
    /**
     * 7536897 equals packKey(115, 257): 115 × 65536 = 7536640, plus 257. This is the key the table
     * assigns to it.
     */
    MILI_PROVENCE_W_NFC(7536897),

    MILI_PAMB(23),
    MILI_L66(262),
    MILI_L66_AP(264),
    MILI_L66_I(263),
    MILI_L66_IN(266),
    MILI_L66_NFC(260),
    MILI_L66_NFC_I(261),
    MILI_L66_WE(265),

    MILI_LISBON_WL(244),
    MILI_NEWTON_WL(245),
    MILI_CRATER_W(256),
    MILI_CRATER_WL(257),
    MILI_BARI(253),
    MILI_BARI_NFC(252),
    MILI_BARI_W(254),
    MILI_WAST(258),
    MILI_WAST_W(259),

    /**
     * Values like this one are written directly in packed form. MILI_LILLE_W is 7995649, which is
     * packKey(122, 257), one above its sibling because only the low 16 bits differ.
     */
    MILI_LILLE(7995648),
    MILI_LILLE_W(7995649),
    MILI_FLORENCE(7864576),
    MILI_FLORENCE_W(7864577),
    MILI_BERLIN(7930112),
    MILI_BERLIN_W(7930113),
    MILI_CHEETAH(8126720),
    MILI_CHEETAH_W(8126721),
    MILI_CHEETAH_KENTAH_W(8126727),
    MILI_SWORDFINSH(8257792),
    MILI_SWORDFINSH_W(8257793),
    MILI_SWIFT(8192256),
    MILI_SWIFT_W(8192257),
    MILI_HANNOVER(8323328),
    MILI_HANNOVER_W(8323329),
    MILI_ETNA(8388864),
    MILI_ETNA_W(8388865),
    MILI_ALTAI(8454400),
    MILI_ALTAI_W(8454401),
    MILI_MONACO(8519936),
    MILI_MONACO_WN(8519937),
    MILI_MONACO_W(8519939),
    MILI_MATTERHORN(8716544),
    MILI_MATTERHORN_W(8716547),
    MILI_MATTERHORN_WN(8716545),
    MILI_KUNLUN_W(8782081),
    MILI_KUNLUN_WA(8782088),
    MILI_HS3_DEMO_WATCH(8847616),
    MILI_MADRID_W3(9437441),
    MILI_ZURICH_W2(9502977),
    MILI_KUNLUN_WA_WALMART(8782089),

    MILI_MILAN(8913152),
    MILI_MILAN_WNFC(8913153),
    MILI_MILAN_W(8913155),
    MILI_ROME(9830656),
    MILI_ROME_W(9830659),
    MILI_ROME_WNFC(9830657),
    MILI_PAMIR(9765120),
    MILI_PAMIR_W(9765121),
    MILI_FALCON_2025(8978688),
    MILI_FALCON_W_2025(8978691),
    /**
     * 8913156 + 3 is 8913159, which equals packKey(136, 263): 136 × 65536 = 8912896, plus 263.
     * That is the key mapped to this constant in the table.
     */
    MILI_MILAN_WNA(8913156 + 3),

    MILI_MILAN_64(10092800),
    MILI_MILAN_WNFC_64(10092801),
    MILI_MILAN_W_64(10092803),
    MILI_MILAN_WNA_64(10092807),
    MILI_MILAN_W_GOLF(10617091),
    MILI_ROME_64(10223872),
    MILI_ROME_W_64(10223875),
    MILI_ROME_WNFC_64(10223873),
    MILI_PAMIR_W_64(10158337),
    MILI_LYON(9568512),
    MILI_LYON_W(9568515),
    MILI_LYON_WN(9568513),
    /**
     * 9572608 equals packKey(146, 4352): 146 × 65536 = 9568256, plus 4352. The version half is
     * wider than one byte but still below 65536, so it does not spill into the product-ID bits.
     */
    MILI_LYONTI(9572608),
    MILI_LYONTI_WN(9572609),
    MILI_LYONTI_W(9572611),
    MILI_MUNICH(9961730),
    MILI_MUNICHW(9961731),
    MILI_STUTTGART(10289410),
    MILI_STUTTGART_W(10289411),
    MILI_WARSAW(10486016),
    MILI_WARSAW_WN(10486017),
    MILI_WARSAW_W(10486019),
    MILI_ROCKY_NFC(10551552),
    MILI_ROCKY_WNFC(10551553),
    MILI_ROCKY_W(10551555),
    MILI_RIMO(10682624),
    MILI_RIMO_WNFC(10682625),
    MILI_RIMO_W(10682627),
    MILI_Y_GENEVA_W(10813699),
    MILI_Y_GENEVA_WN(10813697),
    MILI_MAKALU(10879232),
    MILI_MAKALUWN(10879233),
    MILI_MAKALUW(10879235),
    MILI_COLOGNE(10944768),
    MILI_COLOGNEWN(10944769),
    MILI_COLOGNEW(10944771),
    /**
     * 10944768 + 4099 = 10948867, which equals packKey(167, 4355), since 167 × 65536 = 10944512
     * and 10944512 + 4355 = 10948867.
     */
    MILI_COLOGNESW(10944768 + 4099),
    MILI_WINDERMERE(11010304),
    MILI_WINDERMEREWN(11010305),
    MILI_WINDERMEREW(11010307),
    MILI_OSLO(11075840),
    MILI_OSLOWN(11075841),
    MILI_PIKEW(11206915),

    YUYUE_YE650A(800),
    YUYUE_YE8600A(801),
    YUYUE_YE9800A(802),
    YUYUE_YE6300AR(803),
    OMRON_J750L(804),
    OMRON_J751(805),

    HEARING_BELL(1201),
    HEARING_DUET(8061184),
    HEARING_ERIC(8585472),
    RING_GALAXY(8651008),
    RING_LUMI(8651009),

    CAMERA_SEATTLE(9634048),
    /**
     * 9634048 + 3 and 9634048 + 1 equal packKey(147, 259) and packKey(147, 257). The table maps
     * those keys to CAMERA_SEATTLE_W and CAMERA_SEATTLE_PRO_W.
     */
    CAMERA_SEATTLE_W(9634048 + 3),
    CAMERA_SEATTLE_PRO_W(9634048 + 1),

    OTHER_FLEX(9699584),

    TIMEX_SIMPLY_GPS(1000),
    TIMEX_CROSS_FIT_ENTRY(1001),
    TIMEX_CROSS_FIT_GPS(1002),
    TIMEX_FALCON(1003),
    TIMEX_HAWK(1004),
    TIMEX_KESTREL(1005),
    TIMEX_HEARTFIT_ZONE(1006),

    OTHER_BM(500),
    OTHER_BOLT(600),
    OTHER_MOZART(700),
    OTHER_HAYDN(701),
    OTHER_LULLABY(702),

    /**
     * The constant list ends here. A new constant must also be listed in allModels to be reachable
     * by the forced path. Appending rather than inserting keeps existing ordinals unchanged, and
     * getDisplayName's case labels depend on them.
     */
    EARBUD_CHOPIN(900);

    /**
     * Sentinel that detectModel compares against both the product ID and the product version;
     * PHONE is returned only when both equal it. It is the same number as PHONE's value.
     */
    public static final int PHONE_ID = 900001;

    /**
     * Int identity of each constant, fixed by the constructor. A forced model number from
     * UserPreferences must equal it exactly to select the constant.
     */
    public final int value;
    /**
     * Android's int-keyed map from packed product key to DeviceModel. It is declared without a
     * type argument, so entries come back as Object and detectModel casts them. It stays empty
     * until the first detectModel call that reaches the table branch, and being static it is
     * shared by every later call.
     */
    public static final SparseArray modelsByKey = new SparseArray();

    DeviceModel(int intValue) {
        this.value = intValue;
    }

    /**
     * Builds and returns a new array on every call, so a caller changing it affects no one else.
     * The forced path scans it in listed order and returns the first constant whose value matches,
     * so if two constants ever shared a value, the earlier one in this list would win.
     */
    public static DeviceModel[] allModels() {
        return new DeviceModel[]{TODO, VDEVICE, PHONE, ZEPPOS_GENERIC, MILI, MILI_1A, MILI_1S, WEIGHT, WEIGHT_BODYFAT, WEIGHT_BFS, WEIGHT_SCALE2, WEIGHT_AMAZFIT_SCALE, SENSORHUB, SHOES, SHOES_CHILD, SHOES_LIGHT, SHOES_SPRANDI, SHOES_MARS, WATCH_AMAZFIT, WATCH_EVEREST, WATCH_EVEREST_2S, WATCH_AMAZFIT_QOG, WATCH_AMAZFIT_XIHU, WATCH_AMAZFIT_XIHU_E, WATCH_AMAZFIT_XIHU_EA, SMART_WATCH_EVEREST_2, SMART_WATCH_EVEREST_2S, SMART_WATCH_EVEREST_2W, SMART_WATCH_EVEREST_2SW, MILI_AMAZFIT, MILI_PRO_OLD, MILI_PRO, MILI_ROCKY, MILI_NFC, MILI_QINLING, MILI_PEYTO, MILI_TEMPO, MILI_PRO_I, MILI_WUHAN, MILI_BEATS, MILI_CHONGQING, MILI_BEATS_P, MILI_DTH, MILI_BEATS_W, MILI_DTH_W, MILI_CINCO, MILI_CINCO_L, MILI_TONLESAP, MILI_TONLESAP_L, MILI_TONLESAP_O, MILI_TONLESAP_OL, MILI_PYH, MILI_RIO, MILI_JIUHUASHAN, MILI_QINLING_S2, MILI_PYH_W, MILI_FALCON, MILI_FALCON_W, MILI_HAWK, MILI_HAWK_W, MILI_PEYTO_L, MILI_KESTREL, MILI_KESTREL_W, MILI_PEYTO_WL, MILI_HAWK_L, MILI_HAWK_WL, MILI_FALCON_L, MILI_FALCON_WL, MILI_KESTREL_L, MILI_KESTREL_WL, MILI_ATHENS, MILI_VULTURE, MILI_HAWK_SWK, MILI_HAWK_SWK_W, MILI_VENICE, MILI_FALCON_DISNEY, MILI_JIUHUASHAN_PRO, MILI_OSPREY, MILI_OSPREY_W, MILI_ONYX, MILI_CORSICA, MILI_LISBON, MILI_LISBON_W, MILI_VENICE_W, MILI_KONGMING, MILI_KONGMING_L, MILI_KONGMING_PRO, MILI_COMO, MILI_COMO_L, MILI_COMO_W, MILI_COMO_WL, MILI_TOKYO, MILI_ANETO, MILI_JIUHUASHAN_LE, MILI_YORK, MILI_JIUHUASHAN_NOREX, MILI_GARDA, MILI_NEWTON, MILI_NEWTON_W, MILI_LINCS, MILI_LINCS_W, MILI_ONYX_W, MILI_CORSICA_W, MILI_BLANC, MILI_VIENNA, MILI_PRAGUE, MILI_PRAGUE_W, MILI_NESS, MILI_NESS_W, MILI_NESS_L, MILI_NESS_WL, MILI_LONDON, MILI_KONGMING_LITE, MILI_VOLGA, MILI_VOLGA_W, MILI_BLANC_W, MILI_HAMBURG, MILI_BONN, MILI_LONDON_W, MILI_HAMBURG_W, MILI_BONN_W, MILI_PANGU, MILI_PANGU_L, MILI_OSPREY_C, MILI_ANDES, MILI_ANDES_W, MILI_VIENNA_W, MILI_VIENNA_XIAOPENG, MILI_VERONA, MILI_VERONA_W, MILI_ZURICH, MILI_ZURICH_W, MILI_BLED_PRO, MILI_BLED_PRO_W, MILI_BLED, MILI_BLED_W, MILI_MADRID, MILI_MADRID_W, MILI_MADRID_HML, MILI_GENEVA, MILI_OSAKA, MILI_OSAKA_W, MILI_CANNES, MILI_CANNES_W, MILI_SOFIA, MILI_SOFIA_W, MILI_DAX, MILI_LEIDEN, MILI_LEIDEN_W, MILI_TEIDE, MILI_TEIDE_W, MILI_PROVENCE, MILI_PROVENCE_W, MILI_PROVENCE_W_NFC, MILI_PAMB, MILI_L66, MILI_L66_AP, MILI_L66_I, MILI_L66_IN, MILI_L66_NFC, MILI_L66_NFC_I, MILI_L66_WE, MILI_LISBON_WL, MILI_NEWTON_WL, MILI_CRATER_W, MILI_CRATER_WL, MILI_BARI, MILI_BARI_NFC, MILI_BARI_W, MILI_WAST, MILI_WAST_W, MILI_LILLE, MILI_LILLE_W, MILI_FLORENCE, MILI_FLORENCE_W, MILI_BERLIN, MILI_BERLIN_W, MILI_CHEETAH, MILI_CHEETAH_W, MILI_CHEETAH_KENTAH_W, MILI_SWORDFINSH, MILI_SWORDFINSH_W, MILI_SWIFT, MILI_SWIFT_W, MILI_HANNOVER, MILI_HANNOVER_W, MILI_ETNA, MILI_ETNA_W, MILI_ALTAI, MILI_ALTAI_W, MILI_MONACO, MILI_MONACO_WN, MILI_MONACO_W, MILI_MATTERHORN, MILI_MATTERHORN_W, MILI_MATTERHORN_WN, MILI_KUNLUN_W, MILI_KUNLUN_WA, MILI_HS3_DEMO_WATCH, MILI_MADRID_W3, MILI_ZURICH_W2, MILI_KUNLUN_WA_WALMART, MILI_MILAN, MILI_MILAN_WNFC, MILI_MILAN_W, MILI_ROME, MILI_ROME_W, MILI_ROME_WNFC, MILI_PAMIR, MILI_PAMIR_W, MILI_FALCON_2025, MILI_FALCON_W_2025, MILI_MILAN_WNA, MILI_MILAN_64, MILI_MILAN_WNFC_64, MILI_MILAN_W_64, MILI_MILAN_WNA_64, MILI_MILAN_W_GOLF, MILI_ROME_64, MILI_ROME_W_64, MILI_ROME_WNFC_64, MILI_PAMIR_W_64, MILI_LYON, MILI_LYON_W, MILI_LYON_WN, MILI_LYONTI, MILI_LYONTI_WN, MILI_LYONTI_W, MILI_MUNICH, MILI_MUNICHW, MILI_STUTTGART, MILI_STUTTGART_W, MILI_WARSAW, MILI_WARSAW_WN, MILI_WARSAW_W, MILI_ROCKY_NFC, MILI_ROCKY_WNFC, MILI_ROCKY_W, MILI_RIMO, MILI_RIMO_WNFC, MILI_RIMO_W, MILI_Y_GENEVA_W, MILI_Y_GENEVA_WN, MILI_MAKALU, MILI_MAKALUWN, MILI_MAKALUW, MILI_COLOGNE, MILI_COLOGNEWN, MILI_COLOGNEW, MILI_COLOGNESW, MILI_WINDERMERE, MILI_WINDERMEREWN, MILI_WINDERMEREW, MILI_OSLO, MILI_OSLOWN, MILI_PIKEW, YUYUE_YE650A, YUYUE_YE8600A, YUYUE_YE9800A, YUYUE_YE6300AR, OMRON_J750L, OMRON_J751, HEARING_BELL, HEARING_DUET, HEARING_ERIC, RING_GALAXY, RING_LUMI, CAMERA_SEATTLE, CAMERA_SEATTLE_W, CAMERA_SEATTLE_PRO_W, OTHER_FLEX, TIMEX_SIMPLY_GPS, TIMEX_CROSS_FIT_ENTRY, TIMEX_CROSS_FIT_GPS, TIMEX_FALCON, TIMEX_HAWK, TIMEX_KESTREL, TIMEX_HEARTFIT_ZONE, OTHER_BM, OTHER_BOLT, OTHER_MOZART, OTHER_HAYDN, OTHER_LULLABY, EARBUD_CHOPIN};
    }

    /**
     * detectModel calls this before most of its product-ID tests, so when setup is incomplete all
     * of those tests are skipped. The forced path, the phone check, the packed-key table, the flag
     * checks and the byte tests do not call it, so a pref with incomplete setup can still be
     * matched by them.
     */
    public static boolean isValidPreferences(UserPreferences deviceConf) {
        // This is true only when deviceConf is non-null and its device setup is complete
        // (isDeviceSetupIncomplete(true) is false). A null argument gives false rather than
        // throwing.
        return (deviceConf == null || deviceConf.isDeviceSetupIncomplete(true)) ? false : true;
    }

    /**
     * Shifts pid into the upper 16 bits and ORs hwid into the lower 16; << binds tighter than |,
     * so no parentheses are needed. Example: packKey(40, 256) is 40 × 65536 = 2621440, OR 256,
     * giving 2621696. The pair can only be told apart when hwid lies in 0 to 65535, because a
     * larger or negative hwid overlaps the pid bits. A pid above 32767 makes the result negative.
     */
    public static int packKey(int pid, int hwid) {
        return pid << 16 | hwid;
    }

    /**
     * Returns a fixed label chosen by the constant's ordinal, its position in the declaration, not
     * by its value. Ordinals without a case return "Unknown", and a null model throws
     * NullPointerException at the ordinal call.
     */
    public static String getDisplayName(DeviceModel model) {
        // Worked example: ordinal 18 is the nineteenth constant, WATCH_AMAZFIT, so it returns
        // "Pace"; ordinals 2 and 3 are PHONE and ZEPPOS_GENERIC. Inserting, removing or reordering
        // constants shifts every later ordinal and silently changes these labels.
        switch (model.ordinal()) {
            case 2: return "Phone only";
            case 3: return "Amazfit ZeppOS Generic";

            case 18: return "Pace";
            // Stacked case labels fall through to the same return, so several ordinals share one
            // label. Ordinals 19 and 20, WATCH_EVEREST and WATCH_EVEREST_2S, both give "Stratos".
            case 19:
            case 20: return "Stratos";
            case 21: return "Verge";
            case 25:
            case 26:
            case 27:
            case 28: return"Stratos 3";
            case 35: return "Amazfit Bip";
            case 36: return "Amazfit Cor 1";
            case 38: return "Mi Band 3";
            case 39:
            case 41:
            case 43: return "Amazfit Cor 2";
            case 40: return "Mi Band 3 NFC";
            case 42:
            case 44: return "Amazfit Bip 2";
            case 45: return "Mi Band 4 NFC";
            case 46: return "Mi Band 4 Global";
            case 47:
            case 49: return "Amazfit Bip S";
            case 48:
            case 50: return "Amazfit Bip S Lite";
            case 51: return  "Amazfit Verge Lite Global";
            case 52: return  "Mi Band 3i";
            case 55: return "Amazfit Verge Lite";

            case 56: return "Amazfit GTR 47mm Chinese";
            case 58: return  "Amazfit GTR 42mm Chinese";
            case 59: return "Amazfit GTR 42mm Global";
            case 60: return "Amazfit Bip Lite Chinese";
            case 61: return "Amazfit GTS Chinese";
            case 62: return "Amazfit GTS Global";
            case 63: return "Amazfit Bip Lite Global";
            case 64: return "Amazfit GTR 42mm Lite Chinese";
            case 65: return "Amazfit GTR 42mm Lite Global";
            case 66: return "Amazfit GTR 47mm Lite Chinese";
            // Ordinals 57 and 75 are far apart yet share one label; only the listed ordinal values
            // matter, not their order inside the switch.
            case 57:
            case 75: return "Amazfit GTR 47mm Global";
            case 67: return "Amazfit GTR 47mm Lite Global";

            case 71: return "Amazfit T-Rex";
            case 72: return "Amazfit GTR 42mm SWK";
            case 73: return "Amazfit GTR 42mm SWK Global";
            case 74:
            case 83: return "Amazfit X";

            case 77:
            case 78: return "Zepp Z";
            case 79:
            case 101: return "Zepp E Circle";
            case 80:
            case 102: return "Zepp E Square";
            case 103: return "Amazfit T-Rex Pro";
            case 104: return "Amazfit Falcon";
            case 81:
            case 82:
            case 162: return  "Amazfit GTR 2";
            case 84: return "Mi Band 5 NFC";
            case 85: return "Mi Band 5";
            case 86: return "Mi Band 5 Pro";
            case 87:
            case 89: return "Amazfit Bip U Pro";
            case 88:
            case 90: return "Amazfit Bip U";
            case 91: return "Amazfit Neo";
            case 92: return "Amazfit Ares";
            case 94: return "Amazfit Band 5";
            case 107:
            case 108:
            case 109:
            case 110:
            case 146: return "Amazfit GTS 2 mini";

            case 97:
            case 98:
            case 163: return "Amazfit GTS 2";

            case 112: return "Mi Band 5 Lite";
            case 113: return "Amazfit GTR 2 eSim";
            case 114: return "Amazfit GTR 2 lte";
            case 115: return "Amazfit T-Rex Pro";
            case 116:
            case 119: return "Amazfit GTR 2e";
            case 117:
            case 120: return "Amazfit GTS 2e";
            case 121: return "Mi Band 6 NFC";
            case 122: return "Mi Band 6";

            case 124:
            case 125: return "Amazfit T-Rex Ultra";
            case 126:
            case 127: return "Amazfit Falcon";
            case 128:
            case 129: return "Amazfit GTR 3";
            case 130:
            case 131: return "Amazfit GTS 3";

            // Case labels need not be sorted: listing 137 before 136 behaves the same.
            case 137:
            case 136:
            case 138: return "Amazfit GTR 3 Pro";

            case 139:
            case 241:
            case 242: return "Amazfit Active Max";

            case 144:
            case 145: return "GTR 3 Pro Limited";
            case 147:
            case 148: return "Amazfit GTR 4 Mini";
            case 149:
            case 150: return "Amazfit T-Rex 2";
            case 151:
            case 152:
            case 200: return "Amazfit GTS 4 mini";
            case 153: return "Amazfit GTS 4 mini NFC";
            case 155:
            case 156:
            case 157:
            case 158:
            case 160:
            case 161: return "Mi Band 7";
            case 164: return "Amazfit Bip 3 Pro";
            case 165: return "Amazfit Bip 3";
            case 166:
            case 167:
            case 168: return "Amazfit Band 7";
            case 171:
            case 172: return "Amazfit GTS 4";
            case 173:
            case 174: return "Amazfit GTR 4 Pro";
            case 175:
            case 176: return "Amazfit GTR 4";
            case 177:
            case 178:
            case 179: return "Amazfit Cheetah Pro";
            case 180:
            case 181: return "Amazfit Cheetah Square";
            case 182:
            case 183: return "Amazfit Cheetah Round";
            case 184:
            case 185: return "Amazfit Active";
            case 186:
            case 187: return "Amazfit Active Edge";
            case 188:
            case 189: return "Amazfit Bip 5";
            case 190:
            case 191: return "Amazfit Balance";
            case 192: return "Amazfit Balance";
            case 193:
            case 194:
            case 195: return "Amazfit T-Rex 3";
            case 196:
            case 197: return "Amazfit Bip 5 Unity";
            case 199: return "Amazfit GTR 4 New";
            case 201: return "Amazfit Bip 5 Core";

            case 202:
            case 203:
            case 204:
            case 212:
            case 213:
            case 214:
            case 215:
            case 216:
            case 217: return "Amazfit Active 2 Round";

            case 208:
            case 209:
            case 221: return "Amazfit Bip 6";

            case 218:
            case 219:
            case 220: return "Amazfit Active 2 Square";

            case 222:
            case 223:
            case 224:
            case 225:
            case 226:
            case 227: return "Amazfit Balance 2";

            case 230:
            case 231: return "Amazfit Helio Strap";
            case 232:
            case 233:
            case 234: return "Amazfit Balance 2 SE";

            case 235:
            case 236:
            case 237: return "Amazfit T-Rex 3 Pro (48mm)";
            case 238:
            case 239:
            case 240: return "Amazfit T-Rex 3 Pro (44mm)";
            case 243:
            case 244:
            case 245: return "Amazfit T-Rex Ultra 2";
            case 246:
            case 247:
            case 248:
            case 249: return "Amazfit Active 3 Premium";
            case 255: return "Amazfit Bip Max";

            case 265:
            case 266: return "Amazfit Helio Ring";
        }

        return "Unknown";
    }

    /**
     * Returns at the first stage that matches, so earlier stages take precedence over later ones
     * for the same device. A null pref throws NullPointerException at its first use. The only side
     * effect in this method is filling modelsByKey on first use.
     */
    public static DeviceModel detectModel(boolean override, UserPreferences pref) {
        // Forcing needs both override true and a forced number above 0; otherwise detection goes
        // on to the real device data. The forced number is read again inside the block, so it is
        // fetched twice.
        if (override && pref.getForcedDeviceModel() > 0) {
            int bandSourceForcedModel = pref.getForcedDeviceModel();
            DeviceModel[] models = DeviceModel.allModels();
            for (final DeviceModel model : models) {
                // Compares the forced number with each constant's value. For example, a forced 401
                // returns WATCH_EVEREST, the first listed constant holding 401.
                if (bandSourceForcedModel == model.value) {
                    return model;
                }
            }
            // A forced number that no constant's value equals gives VDEVICE at once, and none of
            // the later detection runs.
            return VDEVICE;
        }

        // Both IDs must equal PHONE_ID; only one of them matching does not select PHONE.
        if (pref.getDeviceProductID() == PHONE_ID && pref.getDeviceProductVersion() == PHONE_ID) {
            return PHONE;
        }

        // The table is consulted only when both IDs are nonzero; with either at zero, detection
        // goes straight to the flag checks. It runs before the product-ID chain below, so any pair
        // listed in the table gets its table entry and never reaches a chain test for the same
        // pair.
        if (pref.getDeviceProductID() != 0 && pref.getDeviceProductVersion() != 0) {
            // Lookup table of packed keys, filled on first use
            if (modelsByKey.size() <= 0) {
                // packKey(40, 259) is 2621440 + 259 = 2621699.
                modelsByKey.put(packKey(40, 259), MILI_FALCON_DISNEY);
                modelsByKey.put(packKey(40, 256), MILI_FALCON);
                modelsByKey.put(packKey(41, 256), MILI_FALCON_W);
                // Because this pair is in the table, a device reporting product ID 40 with version
                // 258 resolves to MILI_FALCON_WL here and never reaches the product-ID 40 tests
                // further down.
                modelsByKey.put(packKey(40, 258), MILI_FALCON_WL);
                modelsByKey.put(packKey(42, 256), MILI_HAWK);
                modelsByKey.put(packKey(42, 257), MILI_HAWK_W);
                modelsByKey.put(packKey(42, 258), MILI_HAWK_L);
                modelsByKey.put(packKey(42, 259), MILI_HAWK_WL);
                modelsByKey.put(packKey(46, 256), MILI_KESTREL);
                modelsByKey.put(packKey(46, 257), MILI_KESTREL_W);
                modelsByKey.put(packKey(46, 258), MILI_KESTREL_L);
                modelsByKey.put(packKey(46, 259), MILI_KESTREL_WL);
                modelsByKey.put(packKey(52, 256), MILI_VULTURE);
                modelsByKey.put(packKey(42, 260), MILI_HAWK_SWK);
                modelsByKey.put(packKey(42, 261), MILI_HAWK_SWK_W);
                modelsByKey.put(packKey(53, 256), MILI_VENICE);
                modelsByKey.put(packKey(53, 257), MILI_VENICE_W);
                modelsByKey.put(packKey(50, 256), OTHER_MOZART);
                modelsByKey.put(packKey(33, 256), TIMEX_SIMPLY_GPS);
                modelsByKey.put(packKey(33, 257), TIMEX_CROSS_FIT_ENTRY);
                modelsByKey.put(packKey(33, 258), TIMEX_CROSS_FIT_GPS);
                // Product ID 41 with version 257 maps to a TIMEX constant here. Product ID 41 with
                // a version not in the table falls through and, if setup is complete, the chain
                // returns MILI_FALCON_W.
                modelsByKey.put(packKey(41, 257), TIMEX_FALCON);
                modelsByKey.put(packKey(42, 262), TIMEX_HAWK);
                modelsByKey.put(packKey(46, 260), TIMEX_KESTREL);
                modelsByKey.put(packKey(66, 256), TIMEX_HEARTFIT_ZONE);
                modelsByKey.put(packKey(68, 256), WEIGHT_AMAZFIT_SCALE);
                modelsByKey.put(packKey(59, 256), MILI_OSPREY);
                modelsByKey.put(packKey(59, 257), MILI_OSPREY_W);
                modelsByKey.put(packKey(60, 256), MILI_ONYX);
                modelsByKey.put(packKey(61, 256), MILI_KONGMING);
                modelsByKey.put(packKey(61, 257), MILI_KONGMING_L);
                modelsByKey.put(packKey(62, 256), MILI_KONGMING_PRO);
                modelsByKey.put(packKey(69, 256), MILI_YORK);
                modelsByKey.put(packKey(80, 256), MILI_GARDA);
                modelsByKey.put(packKey(72, 256), MILI_KONGMING_LITE);
                modelsByKey.put(packKey(58, 256), MILI_DTH);
                modelsByKey.put(packKey(35, 258), MILI_TONLESAP_O);
                modelsByKey.put(packKey(35, 259), MILI_TONLESAP_OL);
                modelsByKey.put(packKey(51, 256), EARBUD_CHOPIN);
                modelsByKey.put(packKey(65, 256), MILI_CORSICA);
                modelsByKey.put(packKey(67, 256), MILI_TOKYO);
                modelsByKey.put(packKey(64, 256), MILI_LISBON);
                modelsByKey.put(packKey(64, 257), MILI_LISBON_W);
                modelsByKey.put(packKey(64, 258), MILI_LISBON_WL);
                modelsByKey.put(packKey(71, 256), MILI_COMO);
                modelsByKey.put(packKey(71, 257), MILI_COMO_W);
                modelsByKey.put(packKey(71, 258), MILI_COMO_L);
                modelsByKey.put(packKey(71, 259), MILI_COMO_WL);
                // This key was already put above with the same constant. SparseArray.put replaces
                // an existing mapping, so the later put wins and the table is unchanged; whenever
                // two puts for one key differ, the last one decides.
                modelsByKey.put(packKey(68, 256), WEIGHT_AMAZFIT_SCALE);
                modelsByKey.put(packKey(38, 258), MILI_JIUHUASHAN_LE);
                modelsByKey.put(packKey(38, 257), MILI_JIUHUASHAN_NOREX);
                modelsByKey.put(packKey(81, 256), MILI_LINCS);
                modelsByKey.put(packKey(81, 257), MILI_LINCS_W);
                modelsByKey.put(packKey(82, 256), MILI_NEWTON);
                modelsByKey.put(packKey(82, 257), MILI_NEWTON_W);
                modelsByKey.put(packKey(82, 258), MILI_NEWTON_WL);
                modelsByKey.put(packKey(83, 256), MILI_BLANC);
                modelsByKey.put(packKey(83, 257), MILI_BLANC_W);
                modelsByKey.put(packKey(63, 256), MILI_VIENNA);
                modelsByKey.put(packKey(60, 257), MILI_ONYX_W);
                modelsByKey.put(packKey(65, 257), MILI_CORSICA_W);
                modelsByKey.put(packKey(73, 256), MILI_NESS);
                modelsByKey.put(packKey(73, 257), MILI_NESS_W);
                modelsByKey.put(packKey(73, 258), MILI_NESS_L);
                modelsByKey.put(packKey(73, 259), MILI_NESS_WL);
                modelsByKey.put(packKey(84, 256), MILI_PRAGUE);
                modelsByKey.put(packKey(84, 257), MILI_PRAGUE_W);
                modelsByKey.put(packKey(86, 256), MILI_VOLGA);
                modelsByKey.put(packKey(86, 257), MILI_VOLGA_W);
                modelsByKey.put(packKey(88, 256), MILI_HAMBURG);
                modelsByKey.put(packKey(88, 257), MILI_HAMBURG_W);
                modelsByKey.put(packKey(89, 256), MILI_BONN);
                modelsByKey.put(packKey(89, 257), MILI_BONN_W);
                modelsByKey.put(packKey(85, 256), MILI_LONDON);
                modelsByKey.put(packKey(85, 257), MILI_LONDON_W);
                modelsByKey.put(packKey(90, 256), OTHER_HAYDN);
                modelsByKey.put(packKey(91, 256), MILI_PANGU);
                modelsByKey.put(packKey(91, 257), MILI_PANGU_L);
                modelsByKey.put(packKey(97, 256), MILI_OSAKA);
                modelsByKey.put(packKey(97, 257), MILI_OSAKA_W);
                modelsByKey.put(packKey(59, 260), MILI_OSPREY_C);
                modelsByKey.put(packKey(99, 256), MILI_BLED_PRO);
                modelsByKey.put(packKey(99, 257), MILI_BLED_PRO_W);
                modelsByKey.put(packKey(99, 258), MILI_BLED);
                modelsByKey.put(packKey(99, 259), MILI_BLED_W);
                modelsByKey.put(packKey(98, 256), MILI_CANNES);
                modelsByKey.put(packKey(98, 257), MILI_CANNES_W);
                modelsByKey.put(packKey(94, 256), MILI_ZURICH);
                modelsByKey.put(packKey(94, 257), MILI_ZURICH_W);
                modelsByKey.put(packKey(95, 256), MILI_VERONA);
                modelsByKey.put(packKey(95, 257), MILI_VERONA_W);
                modelsByKey.put(packKey(100, 256), MILI_ANDES);
                modelsByKey.put(packKey(100, 257), MILI_ANDES_W);
                // packKey(63, 256) was already mapped to MILI_VIENNA earlier, so repeating the put
                // leaves the same entry.
                modelsByKey.put(packKey(63, 256), MILI_VIENNA);
                modelsByKey.put(packKey(63, 257), MILI_VIENNA_W);
                modelsByKey.put(packKey(93, 256), MILI_MADRID);
                modelsByKey.put(packKey(93, 257), MILI_MADRID_W);
                modelsByKey.put(packKey(115, 256), MILI_PROVENCE);
                modelsByKey.put(packKey(115, 259), MILI_PROVENCE_W);
                modelsByKey.put(packKey(117, 256), MILI_BARI_NFC);
                modelsByKey.put(packKey(117, 258), MILI_BARI);
                modelsByKey.put(packKey(117, 259), MILI_BARI_W);
                modelsByKey.put(packKey(103, 256), MILI_L66_NFC);
                modelsByKey.put(packKey(103, 257), MILI_L66_NFC_I);
                modelsByKey.put(packKey(103, 258), MILI_L66);
                modelsByKey.put(packKey(103, 259), MILI_L66_I);
                modelsByKey.put(packKey(103, 260), MILI_L66_AP);
                modelsByKey.put(packKey(103, 261), MILI_L66_WE);
                modelsByKey.put(packKey(103, 262), MILI_L66_IN);
                modelsByKey.put(packKey(105, 256), MILI_SOFIA);
                modelsByKey.put(packKey(105, 257), MILI_SOFIA_W);
                modelsByKey.put(packKey(113, 256), MILI_TEIDE);
                modelsByKey.put(packKey(113, 257), MILI_TEIDE_W);
                modelsByKey.put(packKey(114, 256), MILI_DAX);
                modelsByKey.put(packKey(116, 256), MILI_LEIDEN);
                modelsByKey.put(packKey(116, 257), MILI_LEIDEN_W);
                modelsByKey.put(packKey(118, 256), MILI_CRATER_W);
                modelsByKey.put(packKey(118, 257), MILI_CRATER_WL);
                modelsByKey.put(packKey(115, 257), MILI_PROVENCE_W_NFC);
                modelsByKey.put(packKey(93, 258), MILI_MADRID_HML);
                modelsByKey.put(packKey(63, 258), MILI_VIENNA_XIAOPENG);
                modelsByKey.put(packKey(119, 256), MILI_WAST);
                modelsByKey.put(packKey(119, 257), MILI_WAST_W);
                modelsByKey.put(packKey(120, 256), MILI_FLORENCE);
                modelsByKey.put(packKey(120, 257), MILI_FLORENCE_W);
                modelsByKey.put(packKey(121, 256), MILI_BERLIN);
                modelsByKey.put(packKey(121, 257), MILI_BERLIN_W);
                modelsByKey.put(packKey(122, 256), MILI_LILLE);
                modelsByKey.put(packKey(122, 257), MILI_LILLE_W);
                modelsByKey.put(packKey(124, 256), MILI_CHEETAH);
                modelsByKey.put(packKey(124, 257), MILI_CHEETAH_W);
                modelsByKey.put(packKey(124, 263), MILI_CHEETAH_KENTAH_W);
                modelsByKey.put(packKey(125, 256), MILI_SWIFT);
                modelsByKey.put(packKey(125, 257), MILI_SWIFT_W);
                modelsByKey.put(packKey(126, 256), MILI_SWORDFINSH);
                modelsByKey.put(packKey(126, 257), MILI_SWORDFINSH_W);
                modelsByKey.put(packKey(127, 256), MILI_HANNOVER);
                modelsByKey.put(packKey(127, 257), MILI_HANNOVER_W);
                modelsByKey.put(packKey(128, 256), MILI_ETNA);
                modelsByKey.put(packKey(128, 257), MILI_ETNA_W);
                modelsByKey.put(packKey(129, 256), MILI_ALTAI);
                modelsByKey.put(packKey(129, 257), MILI_ALTAI_W);
                modelsByKey.put(packKey(130, 256), MILI_MONACO);
                modelsByKey.put(packKey(130, 257), MILI_MONACO_W);
                modelsByKey.put(packKey(130, 259), MILI_MONACO_WN);
                modelsByKey.put(packKey(131, 256), HEARING_ERIC);
                modelsByKey.put(packKey(132, 256), RING_GALAXY);
                modelsByKey.put(packKey(132, 257), RING_LUMI);
                modelsByKey.put(packKey(133, 256), MILI_MATTERHORN);
                // These two keys are written as raw ints. 8716547 and 8716545 equal packKey(133,
                // 259) and packKey(133, 257), since 133 × 65536 = 8716288.
                modelsByKey.put(8716547, MILI_MATTERHORN_W);
                modelsByKey.put(8716545, MILI_MATTERHORN_WN);
                modelsByKey.put(packKey(134, 257), MILI_KUNLUN_W);
                modelsByKey.put(packKey(134, 264), MILI_KUNLUN_WA);
                modelsByKey.put(packKey(135, 256), MILI_HS3_DEMO_WATCH);
                modelsByKey.put(packKey(134, 265), MILI_KUNLUN_WA_WALMART);
                modelsByKey.put(packKey(136, 256), MILI_MILAN);
                modelsByKey.put(packKey(136, 257), MILI_MILAN_WNFC);
                modelsByKey.put(packKey(136, 259), MILI_MILAN_W);
                modelsByKey.put(packKey(150, 256), MILI_ROME);
                modelsByKey.put(packKey(150, 259), MILI_ROME_W);
                modelsByKey.put(packKey(150, 257), MILI_ROME_WNFC);
                modelsByKey.put(packKey(137, 256), MILI_FALCON_2025);
                modelsByKey.put(packKey(137, 259), MILI_FALCON_W_2025);
                modelsByKey.put(packKey(144, 257), MILI_MADRID_W3);
                modelsByKey.put(packKey(145, 257), MILI_ZURICH_W2);
                modelsByKey.put(packKey(147, 256), CAMERA_SEATTLE);
                modelsByKey.put(packKey(147, 259), CAMERA_SEATTLE_W);
                modelsByKey.put(packKey(147, 257), CAMERA_SEATTLE_PRO_W);
                modelsByKey.put(packKey(148, 256), OTHER_FLEX);
                modelsByKey.put(packKey(149, 256), MILI_PAMIR);
                modelsByKey.put(packKey(149, 257), MILI_PAMIR_W);
                modelsByKey.put(packKey(136, 263), MILI_MILAN_WNA);
                modelsByKey.put(packKey(154, 256), MILI_MILAN_64);
                modelsByKey.put(packKey(154, 257), MILI_MILAN_WNFC_64);
                modelsByKey.put(packKey(154, 259), MILI_MILAN_W_64);
                modelsByKey.put(packKey(154, 263), MILI_MILAN_WNA_64);
                modelsByKey.put(packKey(156, 256), MILI_ROME_64);
                modelsByKey.put(packKey(156, 259), MILI_ROME_W_64);
                modelsByKey.put(packKey(156, 257), MILI_ROME_WNFC_64);
                modelsByKey.put(packKey(155, 257), MILI_PAMIR_W_64);
                modelsByKey.put(packKey(146, 256), MILI_LYON);
                modelsByKey.put(packKey(146, 259), MILI_LYON_W);
                modelsByKey.put(packKey(146, 257), MILI_LYON_WN);
                // The version half here, 4352, is wider than one byte. packKey still keeps it
                // apart from the product ID because it is below 65536.
                modelsByKey.put(packKey(146, 4352), MILI_LYONTI);
                modelsByKey.put(packKey(146, 4353), MILI_LYONTI_WN);
                modelsByKey.put(packKey(146, 4355), MILI_LYONTI_W);
                modelsByKey.put(packKey(152, 258), MILI_MUNICH);
                modelsByKey.put(packKey(152, 259), MILI_MUNICHW);
                modelsByKey.put(packKey(157, 258), MILI_STUTTGART);
                modelsByKey.put(packKey(157, 259), MILI_STUTTGART_W);
                modelsByKey.put(packKey(160, 256), MILI_WARSAW);
                modelsByKey.put(packKey(160, 257), MILI_WARSAW_WN);
                modelsByKey.put(packKey(160, 259), MILI_WARSAW_W);
                modelsByKey.put(packKey(161, 256), MILI_ROCKY_NFC);
                modelsByKey.put(packKey(161, 257), MILI_ROCKY_WNFC);
                modelsByKey.put(packKey(161, 259), MILI_ROCKY_W);
                modelsByKey.put(packKey(162, 259), MILI_MILAN_W_GOLF);
                modelsByKey.put(packKey(163, 256), MILI_RIMO);
                modelsByKey.put(packKey(163, 257), MILI_RIMO_WNFC);
                modelsByKey.put(packKey(163, 259), MILI_RIMO_W);
                modelsByKey.put(packKey(165, 259), MILI_Y_GENEVA_W);
                modelsByKey.put(packKey(165, 257), MILI_Y_GENEVA_WN);
                modelsByKey.put(packKey(166, 256), MILI_MAKALU);
                modelsByKey.put(packKey(166, 257), MILI_MAKALUWN);
                modelsByKey.put(packKey(166, 259), MILI_MAKALUW);
                modelsByKey.put(packKey(167, 256), MILI_COLOGNE);
                modelsByKey.put(packKey(167, 257), MILI_COLOGNEWN);
                modelsByKey.put(packKey(167, 259), MILI_COLOGNEW);
                modelsByKey.put(packKey(167, 4355), MILI_COLOGNESW);
                modelsByKey.put(packKey(168, 256), MILI_WINDERMERE);
                modelsByKey.put(packKey(168, 257), MILI_WINDERMEREWN);
                modelsByKey.put(packKey(168, 259), MILI_WINDERMEREW);
                modelsByKey.put(packKey(169, 256), MILI_OSLO);
                modelsByKey.put(packKey(169, 257), MILI_OSLOWN);
                modelsByKey.put(packKey(171, 259), MILI_PIKEW);
                modelsByKey.put(packKey(90, 256), OTHER_HAYDN);
                modelsByKey.put(packKey(104, 256), OTHER_LULLABY);
                modelsByKey.put(packKey(102, 256), HEARING_BELL);
                modelsByKey.put(packKey(123, 256), HEARING_DUET);
            }

            // Rebuilds the key from the current IDs and looks it up. SparseArray.get returns null
            // for an absent key, and that case goes on to the cut-off test. The cast is needed
            // because the map is raw.
            DeviceModel found = (DeviceModel) modelsByKey.get(packKey(pref.getDeviceProductID(), pref.getDeviceProductVersion()));
            if (found != null) {
                return found;
            }

            // Unlisted keys above this value are treated as generic Zepp OS devices
            if (packKey(pref.getDeviceProductID(), pref.getDeviceProductVersion()) > 7990000) {
                // Worked example: product ID 170 with version 256 gives 170 × 65536 = 11141120,
                // plus 256 = 11141376, which is above 7990000, so the result is ZEPPOS_GENERIC.
                // Any product ID of 122 or more clears the cut-off with any version from 1 to
                // 65535, since 122 × 65536 = 7995392; ID 121 needs a version above 60144.
                return ZEPPOS_GENERIC;
            }
        }

        // The preference flags are tried in this fixed order, and the first true one decides, so a
        // pref with several flags set gets the earliest.
        if (pref.isHuanghePaceWatch()) {
            return DeviceModel.WATCH_AMAZFIT;
        }

        if (pref.isEverestOrStratos()) {
            return DeviceModel.SMART_WATCH_EVEREST_2;
        }

        if (pref.isEverestBand()) {
            return DeviceModel.WATCH_EVEREST;
        }

        if (pref.isSmartwatchTheme()) {
            return WATCH_AMAZFIT_QOG;
        }

        int hwId, hwFwId;
        // & 0xFF keeps only the low 8 bits, giving 0 to 255, so a value of -48 becomes 208. The
        // two variables are reused: hwFwId first holds the appearance byte and later the
        // hardware-version byte.
        hwId = pref.getDeviceFeature() & 0xFF;
        hwFwId = pref.getDeviceAppearance() & 0xFF;

        // This pairs the feature byte with the appearance byte, while the next three checks pair
        // the feature byte with the hardware version. All four matches give MILI_1A.
        if (hwId == 5 && hwFwId == 0) {
            // Reached only when the table stages did not match; a feature byte of 5 with
            // appearance byte 0 is enough, whatever the product IDs are.
            return DeviceModel.MILI_1A;
        }

        hwId = pref.getDeviceFeature() & 0xFF;
        hwFwId = pref.getDeviceHardwareVersion() & 0xFF;

        if (hwId == 0 && hwFwId == 208) {
            return DeviceModel.MILI_1A;
        }

        // Same pairing as the check just above, but with hardware version 8 instead of 208,
        // written inline.
        if ((pref.getDeviceFeature() & 0xFF) == 0 && (pref.getDeviceHardwareVersion() & 0xFF) == 8) {
            return DeviceModel.MILI_1A;
        }

        hwId = pref.getDeviceFeature() & 0xFF;
        hwFwId = pref.getDeviceHardwareVersion() & 0xFF;

        // A feature byte of 4 with hardware version 8 also gives MILI_1A.
        if (hwId == 4 && hwFwId == 8) {
            return DeviceModel.MILI_1A;
        }

        // pref.getDeviceProductID() of 4 or 260 always yields a Pro model: MILI_PRO_I when pref.getDeviceProductVersion() is 259,
        // MILI_PRO for any other pref.getDeviceProductVersion().
        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 4 || pref.getDeviceProductID() == 260)) {
            if (isValidPreferences(pref) && ((pref.getDeviceProductID() == 4 || pref.getDeviceProductID() == 260) && pref.getDeviceProductVersion() == 259)) {
                return DeviceModel.MILI_PRO_I;
            }
            return DeviceModel.MILI_PRO;
        }

        // From here on, single-ID tests ignore the product version. They are reached only when the
        // table did not match, for example when the version is 0 so the table branch was skipped:
        // product ID 11 with version 0 gives MILI_NFC.
        if (isValidPreferences(pref) && pref.getDeviceProductID() == 11) {
            return DeviceModel.MILI_NFC;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 10) {
            return DeviceModel.MILI_ROCKY;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 9) {
            return DeviceModel.MILI_QINLING;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 15) {
            return DeviceModel.MILI_PEYTO;
        }

        // Pairs such as 44 with 256 are not in the table, and their packed key, 44 × 65536 + 256 =
        // 2883840, is below the cut-off, so they arrive here.
        if (isValidPreferences(pref) && pref.getDeviceProductID() == 44 && pref.getDeviceProductVersion() == 256) {
            return DeviceModel.MILI_PEYTO_L;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 44 && pref.getDeviceProductVersion() == 257) {
            return DeviceModel.MILI_PEYTO_WL;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 23) {
            return DeviceModel.MILI_DTH;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 27) {
            return DeviceModel.MILI_DTH_W;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 16) {
            return DeviceModel.MILI_TEMPO;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 19) {
            return DeviceModel.MILI_WUHAN;
        }

        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 19 && pref.getDeviceProductVersion() == 257)) {
            return DeviceModel.MILI_WUHAN;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 21) {
            return DeviceModel.MILI_CHONGQING;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 20) {
            return DeviceModel.MILI_BEATS;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 22) {
            return DeviceModel.MILI_BEATS_P;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 26) {
            return DeviceModel.MILI_BEATS_W;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 18) {
            return DeviceModel.OTHER_BM;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 3) {
            return DeviceModel.SHOES;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 5) {
            return DeviceModel.SHOES_CHILD;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 7) {
            return DeviceModel.SHOES_LIGHT;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 8) {
            return DeviceModel.SHOES_SPRANDI;
        }

        // 36897 is compared with the product ID alone, not with a packed key.
        if (isValidPreferences(pref) && pref.getDeviceProductID() == 36897) {
            return DeviceModel.WEIGHT;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 6) {
            return DeviceModel.WEIGHT_BODYFAT;
        }


        if (isValidPreferences(pref) && pref.getDeviceProductID() == 30) {
            return DeviceModel.WEIGHT_SCALE2;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 25) {
            return DeviceModel.WEIGHT_BFS;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 13) {
            return DeviceModel.SHOES_MARS;
        }

        // The MILI_AMAZFIT test runs only after every pref.getDeviceProductID() check above has failed. So a
        // matching pref.getDeviceProductID() takes precedence over hwId 6 or 9.
        hwId = pref.getDeviceFeature() & 0xFF;

        // Unlike most tests around it, this one does not call isValidPreferences, so it can match
        // even when device setup is incomplete.
        if (hwId == 6 || hwId == 9) {
            return DeviceModel.MILI_AMAZFIT;
        }

        if (isValidPreferences(pref)) {
            if (pref.getDeviceProductID() == 31 && pref.getDeviceProductVersion() == 256) {

            } else if (pref.getDeviceProductID() == 36 && pref.getDeviceProductVersion() == 256) {
                return DeviceModel.MILI_CINCO;
            }
        }

        // Product ID 35 with version 256 reaches this test because the table lists 35 only with
        // versions 258 and 259.
        if (isValidPreferences(pref) && ((pref.getDeviceProductID() == 31 && pref.getDeviceProductVersion() == 257) || (pref.getDeviceProductID() == 35 && pref.getDeviceProductVersion() == 256))) {
            return DeviceModel.MILI_TONLESAP;
        }

        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 36 && pref.getDeviceProductVersion() == 257)) {
            return DeviceModel.MILI_CINCO_L;
        }

        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 35 && pref.getDeviceProductVersion() == 257)) {
            return DeviceModel.MILI_TONLESAP_L;
        }

        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 35 && pref.getDeviceProductVersion() == 258)) {
            return DeviceModel.MILI_TONLESAP_O;
        }

        if (isValidPreferences(pref) && (pref.getDeviceProductID() == 35 && pref.getDeviceProductVersion() == 259)) {
            return DeviceModel.MILI_TONLESAP_OL;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 32) {
            return DeviceModel.MILI_PYH;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 39) {
            return DeviceModel.MILI_PYH_W;
        }

        // The two specific pref.getDeviceProductVersion() values for pref.getDeviceProductID() 40 must be tested before the catch-all
        // at 998, or that check would absorb them.
        boolean b = isValidPreferences(pref) && pref.getDeviceProductID() == 40 && pref.getDeviceProductVersion() == 258;
        if (b) {
            return DeviceModel.MILI_FALCON_L;
        }

        b = isValidPreferences(pref) && pref.getDeviceProductID() == 40 && pref.getDeviceProductVersion() == 259;
        if (b) {
            return DeviceModel.MILI_FALCON_WL;
        }

        // Catch-all for product ID 40, for example product ID 40 with version 0, which skipped the
        // table.
        b = isValidPreferences(pref) && pref.getDeviceProductID() == 40;
        if (b) {
            return DeviceModel.MILI_FALCON;
        }

        // Any product-ID 41 pair that reaches this point gets MILI_FALCON_W, including version 0.
        // Product ID 41 with 256 or 257 has already been resolved by the table.
        if (isValidPreferences(pref) && pref.getDeviceProductID() == 41) {
            return DeviceModel.MILI_FALCON_W;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 42 && pref.getDeviceProductVersion() == 256) {
            return DeviceModel.MILI_HAWK;
        }

        // A pref.getDeviceProductID() of 43 gives MILI_HAWK_W regardless of pref.getDeviceProductVersion().
        if (isValidPreferences(pref) && ((pref.getDeviceProductID() == 43) || (pref.getDeviceProductID() == 42 && pref.getDeviceProductVersion() == 257))) {
            return DeviceModel.MILI_HAWK_W;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 42 && pref.getDeviceProductVersion() == 258) {
            return DeviceModel.MILI_HAWK_L;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 42 && pref.getDeviceProductID() == 259) {
            return DeviceModel.MILI_HAWK_WL;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 46 && pref.getDeviceProductVersion() == 256) {
            return DeviceModel.MILI_KESTREL;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 46 && pref.getDeviceProductVersion() == 257) {
            return DeviceModel.MILI_KESTREL_W;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 46 && pref.getDeviceProductVersion() == 258) {
            return DeviceModel.MILI_KESTREL_L;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 46 && pref.getDeviceProductVersion() == 259) {
            return DeviceModel.MILI_KESTREL_WL;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 34) {
            return DeviceModel.MILI_RIO;
        }

        if (isValidPreferences(pref) && pref.getDeviceProductID() == 37) {
            return DeviceModel.OTHER_BOLT;
        }

        // Product ID 38 with versions 257 and 258 is caught by the table, so this returns
        // MILI_JIUHUASHAN for 38 with other versions, including 0.
        boolean valid = isValidPreferences(pref) && pref.getDeviceProductID() == 38;
        if (valid) {
            return DeviceModel.MILI_JIUHUASHAN;
        }

        valid = isValidPreferences(pref) && pref.getDeviceProductID() == 45;
        if (valid) {
            return DeviceModel.MILI_QINLING_S2;
        }

        // Only version 256 qualifies. Product ID 47 with another version goes on to the MILI byte
        // test and may end at VDEVICE.
        valid = isValidPreferences(pref) && pref.getDeviceProductID() == 47 && pref.getDeviceProductVersion() == 256;
        if (valid) {
            return DeviceModel.MILI_ATHENS;
        }

        // MILI is returned only when the feature and appearance bytes are both 0 and the hardware
        // version is 1, 2 or 49.
        // This comes after all the pref.getDeviceProductID() checks.
        valid = (pref.getDeviceFeature() & 0xFF) == 0 && (pref.getDeviceAppearance() & 0xFF) == 0;
        // Set only by the hardware-version test below; it stays false when the feature or
        // appearance byte is nonzero.
        boolean isOriginalMili = false;
        if (valid) {
            // Worked example: with feature 0 and appearance 0, a hardware version of 49 gives
            // dByte 49 and MILI, while a hardware version of 3 leaves the flag false.
            int dByte = pref.getDeviceHardwareVersion() & 0xFF;
            if (dByte == 2 || dByte == 1 || dByte == 49) isOriginalMili = true;
        }
        valid = isOriginalMili;
        if (valid) {
            return DeviceModel.MILI;
        }

        valid = isValidPreferences(pref) && pref.getDeviceProductID() == 23;
        if (valid) {
            return DeviceModel.SMART_WATCH_EVEREST_2;
        }
        // This is reached when nothing above matched, including a pref whose isValidPreferences
        // check fails and whose device-info bytes match no MILI pattern.
        return DeviceModel.VDEVICE;
    }
}
