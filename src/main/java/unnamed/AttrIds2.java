/*
 * Holds int constants, one per named attribute, so other code can refer to an attribute by name
 * rather than by a raw number. The names run in character-code order and the values rise strictly
 * with them, so no two constants share a value and each can serve as a distinct case label in a
 * switch. The values are not consecutive, because the sequence has gaps between some neighbours.
 * Nothing else is declared, so the class has no state and no behaviour.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated directly and serves only as a namespace,
 * reached as AttrIds2.name. Each field is a static final int with a constant initializer, so Java
 * copies its value into every class that reads it at compile time. Changing a number here does not
 * reach already-compiled readers until they are recompiled as well.
 */
public abstract class AttrIds2 {
    /**
     * The 216 constants span from 2130968578 here up to 2130970312 for windowNoTitle, a spread of
     * 1734, so the range is far from full. This line and the next seventeen form an unbroken run
     * that ends with actionModeCloseButtonStyle at 2130968595.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    public static final int actionBarPopupTheme = 2130968580;
    public static final int actionBarSize = 2130968581;
    public static final int actionBarSplitStyle = 2130968582;
    public static final int actionBarStyle = 2130968583;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    public static final int actionBarTheme = 2130968587;
    public static final int actionBarWidgetTheme = 2130968588;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDropDownStyle = 2130968590;
    public static final int actionLayout = 2130968591;
    public static final int actionMenuTextAppearance = 2130968592;
    public static final int actionMenuTextColor = 2130968593;
    public static final int actionModeBackground = 2130968594;
    public static final int actionModeCloseButtonStyle = 2130968595;
    /**
     * The first gap is here: after 2130968595 comes 2130968597. A value therefore cannot be worked
     * out from a field's position in the list, and it must always be read from the field itself.
     */
    public static final int actionModeCloseDrawable = 2130968597;
    public static final int actionModeCopyDrawable = 2130968598;
    public static final int actionModeCutDrawable = 2130968599;
    public static final int actionModeFindDrawable = 2130968600;
    public static final int actionModePasteDrawable = 2130968601;
    public static final int actionModePopupWindowStyle = 2130968602;
    public static final int actionModeSelectAllDrawable = 2130968603;
    public static final int actionModeShareDrawable = 2130968604;
    public static final int actionModeSplitBackground = 2130968605;
    public static final int actionModeStyle = 2130968606;
    /**
     * Another single skipped value, from 2130968606 to 2130968608.
     */
    public static final int actionModeWebSearchDrawable = 2130968608;
    public static final int actionOverflowButtonStyle = 2130968609;
    public static final int actionOverflowMenuStyle = 2130968610;
    public static final int actionProviderClass = 2130968611;
    /**
     * The value jumps from 2130968611 to 2130968613.
     */
    public static final int actionViewClass = 2130968613;
    public static final int activityChooserViewStyle = 2130968615;
    public static final int alertDialogButtonGroupStyle = 2130968620;
    public static final int alertDialogCenterButtons = 2130968621;
    public static final int alertDialogStyle = 2130968622;
    public static final int alertDialogTheme = 2130968623;
    /**
     * The gap here is four, from 2130968623 to 2130968627, so gap sizes also vary.
     */
    public static final int allowStacking = 2130968627;
    /**
     * The jump from allowStacking to arrowHeadLength is 27 (2130968627 to 2130968654). The two
     * arrow constants that follow are consecutive.
     */
    public static final int arrowHeadLength = 2130968654;
    public static final int arrowShaftLength = 2130968655;
    public static final int autoCompleteTextViewStyle = 2130968659;
    public static final int background = 2130968668;
    public static final int backgroundSplit = 2130968675;
    public static final int backgroundStacked = 2130968676;
    /**
     * The tint and tint-mode pairs, here and for buttonTint below, each take two adjacent values,
     * with the mode one higher.
     */
    public static final int backgroundTint = 2130968677;
    public static final int backgroundTintMode = 2130968678;
    public static final int backspaceIcon = 2130968679;
    public static final int barLength = 2130968698;
    public static final int borderlessButtonStyle = 2130968724;
    public static final int buttonBarButtonStyle = 2130968743;
    public static final int buttonBarNegativeButtonStyle = 2130968744;
    public static final int buttonBarNeutralButtonStyle = 2130968745;
    public static final int buttonBarPositiveButtonStyle = 2130968746;
    public static final int buttonBarStyle = 2130968747;
    public static final int buttonPanelSideLayout = 2130968754;
    public static final int buttonStyle = 2130968757;
    public static final int buttonStyleSmall = 2130968758;
    public static final int buttonTint = 2130968759;
    public static final int buttonTintMode = 2130968760;
    public static final int checkboxStyle = 2130968793;
    public static final int checkedTextViewStyle = 2130968804;
    public static final int clearIcon = 2130968844;
    public static final int closeIcon = 2130968851;
    public static final int closeItemLayout = 2130968858;
    public static final int collapseContentDescription = 2130968859;
    public static final int collapseIcon = 2130968860;
    public static final int color = 2130968874;
    public static final int colorAccent = 2130968875;
    public static final int colorButtonNormal = 2130968877;
    public static final int colorControlActivated = 2130968881;
    public static final int colorControlHighlight = 2130968882;
    public static final int colorControlNormal = 2130968883;
    /**
     * colorPrimary and colorPrimaryDark differ by two (2130968910 and 2130968912), not one.
     */
    public static final int colorPrimary = 2130968910;
    public static final int colorPrimaryDark = 2130968912;
    public static final int colorSwitchThumbNormal = 2130968934;
    public static final int commitIcon = 2130968949;
    public static final int contentInsetEnd = 2130968977;
    public static final int contentInsetLeft = 2130968979;
    public static final int contentInsetRight = 2130968980;
    public static final int contentInsetStart = 2130968981;
    public static final int controlBackground = 2130968993;
    public static final int customNavigationLayout = 2130969082;
    public static final int defaultQueryHint = 2130969093;
    public static final int dialogPreferredPadding = 2130969100;
    public static final int dialogTheme = 2130969101;
    public static final int displayOptions = 2130969102;
    public static final int divider = 2130969103;
    public static final int dividerHorizontal = 2130969108;
    public static final int dividerPadding = 2130969111;
    public static final int dividerVertical = 2130969113;
    public static final int drawableSize = 2130969143;
    public static final int drawerArrowStyle = 2130969148;
    /**
     * Order is by character code, so the capital D of dropDownListViewStyle (2130969152) sorts
     * before the lowercase d of dropdownListPreferredItemHeight (2130969153). Any new name placed
     * here by its value follows the same case-sensitive order.
     */
    public static final int dropDownListViewStyle = 2130969152;
    public static final int dropdownListPreferredItemHeight = 2130969153;
    public static final int durationDisplayBackground = 2130969155;
    public static final int editTextBackground = 2130969162;
    public static final int editTextColor = 2130969163;
    public static final int editTextStyle = 2130969164;
    public static final int elevation = 2130969165;
    public static final int expandActivityOverflowButtonDrawable = 2130969193;
    public static final int gapBetweenBars = 2130969299;
    public static final int goIcon = 2130969301;
    public static final int height = 2130969318;
    public static final int hideOnContentScroll = 2130969326;
    public static final int homeAsUpIndicator = 2130969333;
    public static final int homeLayout = 2130969334;
    public static final int icon = 2130969341;
    public static final int iconifiedByDefault = 2130969350;
    public static final int imageButtonStyle = 2130969355;
    public static final int indeterminateProgressStyle = 2130969363;
    public static final int initialActivityCount = 2130969371;
    public static final int isLightTheme = 2130969374;
    public static final int itemPadding = 2130969390;
    public static final int layout = 2130969428;
    public static final int listChoiceBackgroundIndicator = 2130969526;
    public static final int listDividerAlertDialog = 2130969529;
    public static final int listItemLayout = 2130969530;
    public static final int listLayout = 2130969531;
    public static final int listPopupWindowStyle = 2130969533;
    public static final int listPreferredItemHeight = 2130969534;
    public static final int listPreferredItemHeightLarge = 2130969535;
    public static final int listPreferredItemHeightSmall = 2130969536;
    /**
     * The value skips from 2130969536 to 2130969538 between the Small height and the left padding.
     * Left and right padding are then adjacent.
     */
    public static final int listPreferredItemPaddingLeft = 2130969538;
    public static final int listPreferredItemPaddingRight = 2130969539;
    public static final int logo = 2130969543;
    public static final int logoDescription = 2130969545;
    public static final int maxButtonHeight = 2130969614;
    public static final int measureWithLargestChild = 2130969624;
    public static final int multiChoiceItemLayout = 2130969738;
    public static final int navigationContentDescription = 2130969739;
    public static final int navigationIcon = 2130969740;
    public static final int navigationMode = 2130969742;
    public static final int numPadButtonPadding = 2130969748;
    public static final int overlapAnchor = 2130969761;
    public static final int paddingEnd = 2130969765;
    public static final int paddingStart = 2130969768;
    public static final int panelBackground = 2130969772;
    public static final int panelMenuListTheme = 2130969773;
    public static final int panelMenuListWidth = 2130969774;
    public static final int popupMenuStyle = 2130969810;
    public static final int popupTheme = 2130969811;
    public static final int popupWindowStyle = 2130969812;
    public static final int preserveIconSpacing = 2130969816;
    public static final int progressBarPadding = 2130969818;
    public static final int progressBarStyle = 2130969819;
    public static final int queryBackground = 2130969823;
    public static final int queryHint = 2130969824;
    public static final int radioButtonStyle = 2130969826;
    public static final int ratingBarStyle = 2130969828;
    public static final int searchHintIcon = 2130969904;
    public static final int searchIcon = 2130969905;
    public static final int searchViewStyle = 2130969907;
    public static final int seekBarStyle = 2130969908;
    public static final int selectableItemBackground = 2130969909;
    public static final int selectableItemBackgroundBorderless = 2130969910;
    public static final int separatorColor = 2130969914;
    public static final int showAsAction = 2130969943;
    public static final int showDividers = 2130969948;
    public static final int showText = 2130969952;
    public static final int singleChoiceItemLayout = 2130969963;
    public static final int spinBars = 2130969991;
    public static final int spinnerDropDownItemStyle = 2130969992;
    public static final int spinnerStyle = 2130969993;
    public static final int splitTrack = 2130969994;
    /**
     * The underscores in this name do not break the order. It still falls between splitTrack
     * (2130969994) and submitBackground (2130970035) in both name and value.
     */
    public static final int state_above_anchor = 2130970012;
    public static final int submitBackground = 2130970035;
    public static final int subtitle = 2130970036;
    public static final int subtitleTextAppearance = 2130970039;
    public static final int subtitleTextColor = 2130970040;
    public static final int subtitleTextStyle = 2130970041;
    public static final int suggestionRowLayout = 2130970045;
    public static final int switchMinWidth = 2130970047;
    public static final int switchPadding = 2130970048;
    public static final int switchStyle = 2130970049;
    public static final int switchTextAppearance = 2130970050;
    public static final int textAllCaps = 2130970084;
    /**
     * textAppearanceButton and textAppearanceDisplay are two apart, 2130970093 and 2130970095.
     */
    public static final int textAppearanceButton = 2130970093;
    public static final int textAppearanceDisplay = 2130970095;
    public static final int textAppearanceLargePopupMenu = 2130970120;
    public static final int textAppearanceListItem = 2130970122;
    public static final int textAppearanceListItemSmall = 2130970124;
    public static final int textAppearanceSearchResultSubtitle = 2130970127;
    public static final int textAppearanceSearchResultTitle = 2130970128;
    public static final int textAppearanceSmallPopupMenu = 2130970129;
    public static final int textAppearanceUnit = 2130970138;
    public static final int textColorAlertDialogListItem = 2130970146;
    public static final int textColorSearchUrl = 2130970147;
    public static final int theme = 2130970170;
    public static final int thickness = 2130970171;
    public static final int thumbTextPadding = 2130970182;
    public static final int timeDurationPickerStyle = 2130970197;
    public static final int timeUnits = 2130970198;
    public static final int title = 2130970202;
    /**
     * The five title margin constants form a consecutive run from 2130970207 to 2130970211.
     */
    public static final int titleMarginBottom = 2130970207;
    public static final int titleMarginEnd = 2130970208;
    public static final int titleMarginStart = 2130970209;
    public static final int titleMarginTop = 2130970210;
    public static final int titleMargins = 2130970211;
    public static final int titleTextAppearance = 2130970214;
    public static final int titleTextColor = 2130970215;
    public static final int titleTextStyle = 2130970217;
    public static final int toolbarNavigationButtonStyle = 2130970220;
    public static final int toolbarStyle = 2130970221;
    public static final int track = 2130970231;
    public static final int voiceIcon = 2130970289;
    /**
     * This line and the nine after it form an unbroken run from 2130970303 to 2130970312, closing
     * the list.
     */
    public static final int windowActionBar = 2130970303;
    public static final int windowActionBarOverlay = 2130970304;
    public static final int windowActionModeOverlay = 2130970305;
    public static final int windowFixedHeightMajor = 2130970306;
    public static final int windowFixedHeightMinor = 2130970307;
    public static final int windowFixedWidthMajor = 2130970308;
    public static final int windowFixedWidthMinor = 2130970309;
    public static final int windowMinWidthMajor = 2130970310;
    public static final int windowMinWidthMinor = 2130970311;
    public static final int windowNoTitle = 2130970312;
}
