/*
 * Holds a flat table of named int identifiers for styles and themes, one public static final int
 * per name, with no methods and no state that changes after class initialization. Callers read a
 * field to get the number for a style. Nothing here resolves, checks or groups those numbers. Most
 * fields are given their value where they are declared. Two are declared without a value and
 * assigned in the static initializer at the end. The class is final with a private constructor, so
 * it is used only through its static fields.
 */
package app.resources.drawable2;

// Resources for style
public final class StyleResources {
    /**
     * This value, 2131951620, is larger than the 2131951616 and 2131951617 on the next two lines,
     * so the listing order is not numeric order. Find a style by its field name. Never assume that
     * a field further down holds a larger value, or that neighbouring fields hold neighbouring
     * numbers.
     */
    public static final int ActionBarTabStyle_Sympatia = 2131951620;
    /**
     * At 2131951616 this is the smallest value in the class, and ourPinkEditText's 2131952757 is
     * the largest, so every value lies in a band of 1142 numbers. Both ends are below
     * Integer.MAX_VALUE, but adding two values overflows int: 2131951616 + 2131951616 wraps to
     * -31064064. Treat these as opaque keys, not quantities.
     */
    public static final int ActionBar_Solid_Sympatia = 2131951616;
    /**
     * This is one above the field before it (2131951616 + 1 = 2131951617), but the next numbers in
     * use are 2131951620 and 2131951623. No field here holds 2131951618, 2131951619, 2131951621 or
     * 2131951622, so an id worked out by adding an offset to another id can land on a number that
     * no field names.
     */
    public static final int ActionBar_Solid_Sympatia_Gallery = 2131951617;
    /**
     * Because this field is a constant variable, the compiler copies 2131951623 into every class
     * that reads it. Changing the number here has no effect on classes already compiled against it
     * until they are rebuilt, so a value edit needs a full recompile of its users.
     */
    public static final int AlertDialog_AppCompat = 2131951623;
    public static final int AlertDialog_AppCompat_Light = 2131951624;
    /**
     * Constant fields such as this one can serve as case labels in a switch over an int. Such a
     * switch compiles only if its labels are distinct. This value, 2131951626, differs from its
     * neighbours 2131951624 and 2131951627, and no field holds 2131951625.
     */
    public static final int AndroidThemeColorAccentYellow = 2131951626;
    /**
     * The five fields from here down to Animation_MaterialComponents_BottomSheetDialog hold the
     * unbroken run 2131951627 to 2131951631, in line order. Runs like this are common in the
     * class, but the gap just before this one shows they are not guaranteed.
     */
    public static final int Animation_AppCompat_Dialog = 2131951627;
    public static final int Animation_AppCompat_DropDownUp = 2131951628;
    public static final int Animation_AppCompat_Tooltip = 2131951629;
    public static final int Animation_Design_BottomSheetDialog = 2131951630;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951631;
    /**
     * 2131951632 is followed by AppTheme at 2131951634, and no field here holds 2131951633.
     * Adjacent names skip a number here too.
     */
    public static final int App_Button_InAppNotification = 2131951632;
    public static final int AppTheme = 2131951634;
    public static final int Base_AlertDialog_AppCompat = 2131951635;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951636;
    public static final int Base_Animation_AppCompat_Dialog = 2131951637;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951638;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951639;
    public static final int Base_CardView = 2131951640;
    /**
     * Its value, 2131951642, is one more than that of Base_DialogWindowTitle_AppCompat on the next
     * line (2131951641). Two names that share a stem can be listed in the opposite order from
     * their values.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951642;
    public static final int Base_DialogWindowTitle_AppCompat = 2131951641;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951643;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951644;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951645;
    /**
     * A block of 52 fields starts here and ends with
     * Base_TextAppearance_Widget_AppCompat_Toolbar_Title. Their values climb by exactly one per
     * line, from 2131951646 to 2131951697, with no gap and no swap. This makes the block easy to
     * check by eye, but the class does not keep it as a rule.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951646;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951647;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951648;
    public static final int Base_TextAppearance_AppCompat_Button = 2131951649;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951650;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951651;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951652;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951653;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951654;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951655;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951656;
    public static final int Base_TextAppearance_AppCompat_Large = 2131951657;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951658;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951659;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951660;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951661;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951662;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951663;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951664;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951665;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951666;
    public static final int Base_TextAppearance_AppCompat_Small = 2131951667;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951668;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951669;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951670;
    public static final int Base_TextAppearance_AppCompat_Title = 2131951671;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951672;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951673;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951674;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951675;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951676;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951677;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951678;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951679;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951680;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951681;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951682;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951683;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951684;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951685;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951686;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951687;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951688;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951689;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951690;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951691;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951692;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951693;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951694;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951695;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951696;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951697;
    /**
     * The Base_ThemeOverlay_ fields listed here hold 2131951731 to 2131951742. That is higher than
     * the 2131951698 to 2131951730 held by the Base_Theme_ fields listed after them, so the two
     * groups trade places between name order and value order.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951731;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951732;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951733;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951734;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951735;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951736;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951737;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951738;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951739;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951740;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951741;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951742;
    /**
     * Base_Theme_AppCompat starts the 33 Base_Theme_ fields. Their values fill 2131951698 to
     * 2131951730 with no number skipped, though not in line order. The range ends just below
     * 2131951731, where the Base_ThemeOverlay_ block above begins.
     */
    public static final int Base_Theme_AppCompat = 2131951698;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951699;
    public static final int Base_Theme_AppCompat_Dialog = 2131951700;
    /**
     * 2131951704 is listed before the 2131951701, 2131951702 and 2131951703 on the next three
     * lines. The same placement recurs in the Light variant (2131951711 listed before 2131951708
     * to 2131951710) and in the two Base_Theme_MaterialComponents DialogWhenLarge fields, at
     * 2131951720 and 2131951730.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951704;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951701;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951702;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951703;
    public static final int Base_Theme_AppCompat_Light = 2131951705;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951706;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951707;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951711;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951708;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951709;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951710;
    /**
     * Names that differ only by a trailing segment still get separate numbers, as this field and
     * the Bridge field after it show (2131951712 and 2131951713). No two fields between here and
     * Base_Theme_MaterialComponents_Light_Dialog_MinWidth share a value, so comparing values tells
     * them apart.
     */
    public static final int Base_Theme_MaterialComponents = 2131951712;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951713;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951714;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951715;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951720;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951716;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951717;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951718;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951719;
    public static final int Base_Theme_MaterialComponents_Light = 2131951721;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951722;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951723;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951724;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951725;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951730;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951726;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951727;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951728;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951729;
    /**
     * The V14 group repeats the overlay-before-theme split. These four overlay fields hold
     * 2131951752 to 2131951755, while the Base_V14_Theme_ fields listed after them take the lower
     * 2131951743 to 2131951751.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951752;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951753;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951754;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951755;
    public static final int Base_V14_Theme_MaterialComponents = 2131951743;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951744;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951745;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951746;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951747;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951748;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951749;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951750;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951751;
    /**
     * In the V21 group the two overlay fields, 2131951764 and 2131951765, sit above the eight
     * theme fields listed after them (2131951756 to 2131951763). The next value, 2131951766 in
     * Base_V22_Theme_AppCompat, follows on, so the V21 and V22 groups meet with no gap.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951764;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951765;
    public static final int Base_V21_Theme_AppCompat = 2131951756;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951757;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951758;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951759;
    public static final int Base_V21_Theme_MaterialComponents = 2131951760;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951761;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951762;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951763;
    /**
     * From here to Base_V28_Theme_AppCompat_Light, the nine fields count up one at a time from
     * 2131951766 to 2131951774, the V26 toolbar field included. This numeric run crosses four
     * version prefixes.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951766;
    public static final int Base_V22_Theme_AppCompat_Light = 2131951767;
    public static final int Base_V23_Theme_AppCompat = 2131951768;
    public static final int Base_V23_Theme_AppCompat_Light = 2131951769;
    public static final int Base_V26_Theme_AppCompat = 2131951770;
    public static final int Base_V26_Theme_AppCompat_Light = 2131951771;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951772;
    public static final int Base_V28_Theme_AppCompat = 2131951773;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951774;
    /**
     * This field is listed first in its group but numbered last. Its 2131951779 follows the four
     * V7 theme fields at 2131951775 to 2131951778, and the three V7 widget fields after it resume
     * at 2131951780.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951779;
    public static final int Base_V7_Theme_AppCompat = 2131951775;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951776;
    public static final int Base_V7_Theme_AppCompat_Light = 2131951777;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951778;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951780;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951781;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951782;
    /**
     * This opens 72 Base_Widget_ fields holding every number from 2131951783 to 2131951854. The
     * only departure from line order is the ButtonBar pair, which carries 2131951800 and
     * 2131951801 although it is listed before the Button_ variants at 2131951795 to 2131951799.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951783;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951784;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951785;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951786;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951787;
    public static final int Base_Widget_AppCompat_ActionButton = 2131951788;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951789;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951790;
    public static final int Base_Widget_AppCompat_ActionMode = 2131951791;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951792;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951793;
    public static final int Base_Widget_AppCompat_Button = 2131951794;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951800;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951801;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951795;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951796;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951797;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951798;
    public static final int Base_Widget_AppCompat_Button_Small = 2131951799;
    /**
     * The three compound button fields, 2131951802 to 2131951804, are distinct constants. Code
     * that switches on a style id needs a separate case for each, since none is derived from
     * another.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951802;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951803;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951804;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951805;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951806;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951807;
    public static final int Base_Widget_AppCompat_EditText = 2131951808;
    public static final int Base_Widget_AppCompat_ImageButton = 2131951809;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951810;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951811;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951812;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951813;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951814;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951815;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951816;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951817;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951818;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951819;
    public static final int Base_Widget_AppCompat_ListView = 2131951820;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951821;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951822;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951823;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951824;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951825;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951826;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951827;
    public static final int Base_Widget_AppCompat_RatingBar = 2131951828;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951829;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951830;
    public static final int Base_Widget_AppCompat_SearchView = 2131951831;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951832;
    public static final int Base_Widget_AppCompat_SeekBar = 2131951833;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951834;
    public static final int Base_Widget_AppCompat_Spinner = 2131951835;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951836;
    public static final int Base_Widget_AppCompat_TextView = 2131951837;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951838;
    public static final int Base_Widget_AppCompat_Toolbar = 2131951839;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951840;
    public static final int Base_Widget_Design_TabLayout = 2131951841;
    /**
     * The Base_Widget_MaterialComponents_ fields from here take 2131951842 to 2131951854. They
     * continue directly from Base_Widget_Design_TabLayout's 2131951841 on the line above.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951842;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951843;
    public static final int Base_Widget_MaterialComponents_Chip = 2131951844;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951845;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951846;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951847;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951848;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951849;
    public static final int Base_Widget_MaterialComponents_Slider = 2131951850;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2131951851;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951852;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951853;
    public static final int Base_Widget_MaterialComponents_TextView = 2131951854;
    /**
     * The value jumps from 2131951854 on the line above to 2131951866 here, leaving the eleven
     * numbers 2131951855 to 2131951865 unnamed in this class. The three fields starting here then
     * run 2131951866, 2131951867 and 2131951868.
     */
    public static final int BlueButton = 2131951866;
    public static final int BlueButton_WithFbLogo = 2131951867;
    public static final int BlueButton_WithFbLogo_Settings = 2131951868;
    /**
     * After the 2131951868 above, this field skips to 2131951875. The four fields after it take
     * 2131951881, 2131951882, 2131951883 and 2131951885, so fields that share a name prefix are
     * not always consecutive.
     */
    public static final int ButtonSympatia = 2131951875;
    public static final int ButtonSympatia_Premium = 2131951881;
    public static final int ButtonSympatia_PrimaryColorButton = 2131951882;
    public static final int ButtonSympatia_PrimaryColorButton_authorization = 2131951883;
    public static final int ButtonSympatia_PrimaryOutline = 2131951885;
    /**
     * The three CardView fields hold 2131951891 to 2131951893. The bare name and its _Dark and
     * _Light forms are separate constants, and nothing in this class picks between them.
     */
    public static final int CardView = 2131951891;
    public static final int CardView_Dark = 2131951892;
    public static final int CardView_Light = 2131951893;
    /**
     * 2131951894 is followed on the next line by 2131951897, and on the line after that by
     * 2131951908. Values thin out in this part of the list, with gaps of two numbers and then ten.
     */
    public static final int ChangePasswordEditText = 2131951894;
    public static final int CommonSympatiaBadge = 2131951897;
    public static final int DeleteAccountItemTextView = 2131951908;
    public static final int DeviceCredentialHandlerTheme = 2131951909;
    public static final int DialogStyle = 2131951910;
    public static final int DropDownNav_Sympatia = 2131951913;
    /**
     * 2131951937 follows the 2131951913 on the line before, leaving 23 unnamed numbers (2131951914
     * to 2131951936). From here the values climb one per line through ErrorViewMessage at
     * 2131951942.
     */
    public static final int EditTextTheme = 2131951937;
    public static final int EditTextsympatia = 2131951938;
    public static final int EditTextsympatia_EditTextOrange = 2131951939;
    public static final int EmptyTheme = 2131951940;
    public static final int ErrorViewButton = 2131951941;
    public static final int ErrorViewMessage = 2131951942;
    /**
     * The four fields from here count 2131951943 to 2131951946, picking up exactly where the
     * 2131951942 on the line above left off.
     */
    public static final int FacebookDisconnectTextView = 2131951943;
    public static final int FacebookSettingsDescritpionTextView = 2131951944;
    public static final int FacebookSettingsTitleTextView = 2131951945;
    public static final int FacebookUsernameTextView = 2131951946;
    /**
     * Fifteen fields that share one prefix start here and take 2131951947 to 2131951961 without a
     * break. The field named by the prefix alone is its own constant and does not stand for the
     * whole group.
     */
    public static final int FiamUI = 2131951947;
    public static final int FiamUI_Banner = 2131951948;
    public static final int FiamUI_Card = 2131951949;
    public static final int FiamUI_Card_ActionBar = 2131951950;
    public static final int FiamUI_Card_ActionBar_Button = 2131951951;
    public static final int FiamUI_Card_ImageView = 2131951952;
    public static final int FiamUI_Card_Scroll = 2131951953;
    public static final int FiamUI_CollapseButton = 2131951954;
    public static final int FiamUI_CollapseButtonBase = 2131951955;
    public static final int FiamUI_Modal = 2131951956;
    public static final int FiamUI_ModalBody = 2131951957;
    public static final int FiamUI_ModalImageView = 2131951958;
    public static final int FiamUI_ResizableImageView = 2131951959;
    public static final int FiamUI_Text_BannerTitle = 2131951960;
    public static final int FiamUI_Text_Title = 2131951961;
    /**
     * 2131951971 here follows the 2131951961 two lines up, a gap of nine numbers. The next line
     * continues at 2131951972.
     */
    public static final int InformationFragmentText = 2131951971;
    public static final int InformationFragmentTitle = 2131951972;
    /**
     * The listing puts MD_ActionButtonStacked (2131951975) ahead of MD_ActionButton_Text
     * (2131951974). Even three fields that share a stem do not sort by value.
     */
    public static final int MD_ActionButton = 2131951973;
    public static final int MD_ActionButtonStacked = 2131951975;
    public static final int MD_ActionButton_Text = 2131951974;
    public static final int MD_Dark = 2131951976;
    public static final int MD_Light = 2131951977;
    public static final int MD_WindowAnimation = 2131951978;
    /**
     * The ten fields from here to MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked
     * hold 2131951979 to 2131951988 in line order. Each CenterStacked form is its own number, next
     * to the form it extends.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951979;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951980;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951981;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131951982;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951983;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131951984;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951985;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131951986;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131951987;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131951988;
    /**
     * A jump of 28, from the 2131951988 on the line above to 2131952016, leaves 27 numbers
     * unnamed. The four fields starting here then run in order to 2131952019.
     */
    public static final int OpenSansLight = 2131952016;
    public static final int OpenSansProBold = 2131952017;
    public static final int OpenSansProRegular = 2131952018;
    public static final int OpenSansProSemiBold = 2131952019;
    /**
     * These two fields take 2131952020 and 2131952021, extending the run above, so six listed
     * fields in a row are consecutive here.
     */
    public static final int OrangeDialogText = 2131952020;
    public static final int OverflowButton = 2131952021;
    /**
     * The 14 fields from here down to Platform_Widget_AppCompat_Spinner fill 2131952028 to
     * 2131952041 with no gap and in line order. The numbers 2131952022 to 2131952027, between
     * OverflowButton above and this field, belong to no field here.
     */
    public static final int Platform_AppCompat = 2131952028;
    public static final int Platform_AppCompat_Light = 2131952029;
    public static final int Platform_MaterialComponents = 2131952030;
    public static final int Platform_MaterialComponents_Dialog = 2131952031;
    public static final int Platform_MaterialComponents_Light = 2131952032;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131952033;
    public static final int Platform_ThemeOverlay_AppCompat = 2131952034;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952035;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952036;
    public static final int Platform_V21_AppCompat = 2131952037;
    public static final int Platform_V21_AppCompat_Light = 2131952038;
    public static final int Platform_V25_AppCompat = 2131952039;
    public static final int Platform_V25_AppCompat_Light = 2131952040;
    public static final int Platform_Widget_AppCompat_Spinner = 2131952041;
    public static final int PopupMenu_Sympatia = 2131952042;
    public static final int PreferencesItemDivider = 2131952043;
    public static final int PreferencesItemDivider_Privacy = 2131952044;
    /**
     * 2131952048 is four above the 2131952044 before it. The next field jumps to 2131952073,
     * leaving the 24 numbers 2131952049 to 2131952072 unnamed.
     */
    public static final int PrivacyContainer = 2131952048;
    public static final int ProgressBar = 2131952073;
    /**
     * ProgressBarOverlayStyle holds 2131952075, yet it is listed before the field on the next
     * line, which holds 2131952074.
     */
    public static final int ProgressBarOverlayStyle = 2131952075;
    public static final int ProgressBar_Sympatia = 2131952074;
    /**
     * The three RegistrationInfo fields hold 2131952079 to 2131952081. The field after them jumps
     * to 2131952086, and the one after that to 2131952089.
     */
    public static final int RegistrationInfoTextAppearance = 2131952079;
    public static final int RegistrationInfoTextAppearanceCentered = 2131952080;
    public static final int RegistrationInfoTextAppearanceCentered_Smaller = 2131952081;
    public static final int ResetPasswordText = 2131952086;
    /**
     * The RtlOverlay_ and RtlUnderlay_ fields fill 2131952089 to 2131952105 without a gap. The
     * SearchView_MagIcon field (2131952103) is listed ahead of the five Search_DropDown fields
     * (2131952098 to 2131952102).
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952089;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952090;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952091;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952092;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952093;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952094;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952095;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952096;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952097;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952103;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952098;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952099;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952100;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952101;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952102;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952104;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952105;
    public static final int SearchAgeSelectTextView = 2131952106;
    /**
     * This jumps from the 2131952106 on the line above to 2131952120. The eight fields from here
     * count up in line order to 2131952127.
     */
    public static final int SettingSecondaryItemStyle = 2131952120;
    public static final int SettingSecondaryItemStyle_gray = 2131952121;
    public static final int SettingsBaseItemStyle = 2131952122;
    public static final int SettingsBaseItemStyle_Checkbox = 2131952123;
    public static final int SettingsClickableParent = 2131952124;
    public static final int SettingsHeaderItemStyle = 2131952125;
    public static final int SettingsSpace = 2131952126;
    public static final int SettingsThemeRadioButton = 2131952127;
    /**
     * The 15 ShapeAppearanceOverlay fields listed here hold 2131952135 to 2131952149. The six
     * ShapeAppearance_MaterialComponents fields listed after them hold the lower 2131952129 to
     * 2131952134. No field holds 2131952128.
     */
    public static final int ShapeAppearanceOverlay = 2131952135;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2131952136;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2131952137;
    public static final int ShapeAppearanceOverlay_Cut = 2131952138;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2131952139;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952140;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952141;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952142;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952143;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952144;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952145;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952146;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952147;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2131952148;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2131952149;
    public static final int ShapeAppearance_MaterialComponents = 2131952129;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952130;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952131;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952132;
    public static final int ShapeAppearance_MaterialComponents_Test = 2131952133;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952134;
    /**
     * This field is referenced by its exact spelling, SnackarStyle. Its value, 2131952152, comes
     * after the 2131952149 held by the last ShapeAppearanceOverlay field, and no field holds
     * 2131952150 or 2131952151.
     */
    public static final int SnackarStyle = 2131952152;
    public static final int SnackbarTextStyle = 2131952153;
    /**
     * The fields from here to SymText_Caption4_White hold 2131952158 to 2131952188, climbing by
     * one per line: 31 fields in all, with no swap.
     */
    public static final int SymClickableText = 2131952158;
    public static final int SymHeading = 2131952159;
    public static final int SymHeading_subtitle1 = 2131952160;
    public static final int SymHeading_subtitle2 = 2131952161;
    public static final int SymHeading_subtitle3 = 2131952162;
    public static final int SymHeading_title1 = 2131952163;
    public static final int SymHeading_title1_white = 2131952164;
    public static final int SymHeading_title2 = 2131952165;
    public static final int SymHeading_title2_white = 2131952166;
    public static final int SymText = 2131952167;
    public static final int SymText_Body1 = 2131952168;
    public static final int SymText_Body1_Steel = 2131952169;
    public static final int SymText_Body2 = 2131952170;
    public static final int SymText_Body3 = 2131952171;
    public static final int SymText_Body3_Graphite = 2131952172;
    public static final int SymText_Body3_Rain = 2131952173;
    public static final int SymText_Body3_Steel = 2131952174;
    public static final int SymText_Body4 = 2131952175;
    public static final int SymText_Body4_Concrete = 2131952176;
    public static final int SymText_Body4_Link = 2131952177;
    public static final int SymText_Body4_Steel = 2131952178;
    public static final int SymText_Caption1 = 2131952179;
    public static final int SymText_Caption1_White = 2131952180;
    public static final int SymText_Caption2 = 2131952181;
    public static final int SymText_Caption2_White = 2131952182;
    public static final int SymText_Caption3 = 2131952183;
    public static final int SymText_Caption3_Steel = 2131952184;
    public static final int SymText_Caption3_White = 2131952185;
    public static final int SymText_Caption3_White_Bold = 2131952186;
    public static final int SymText_Caption4 = 2131952187;
    public static final int SymText_Caption4_White = 2131952188;
    /**
     * Values keep rising from here, but with holes. After 2131952191 the next is 2131952194; after
     * 2131952200 comes 2131952202; after 2131952210 comes 2131952212. This group cannot be indexed
     * by position.
     */
    public static final int SympatiaActionBarStyle = 2131952189;
    public static final int SympatiaActionBarStyle_Gallery = 2131952190;
    public static final int SympatiaActionBarTheme = 2131952191;
    public static final int SympatiaBadgeTabLayout = 2131952194;
    public static final int SympatiaBadgeTabTextAppearance = 2131952195;
    public static final int SympatiaBaseText = 2131952196;
    public static final int SympatiaButtonTextAppearance = 2131952197;
    public static final int SympatiaContactDescription = 2131952198;
    public static final int SympatiaContactTitle = 2131952199;
    public static final int SympatiaGalleryTabLayout = 2131952200;
    public static final int SympatiaOrangeButton = 2131952202;
    public static final int SympatiaRadioButton = 2131952203;
    public static final int SympatiaReportUserDescription = 2131952204;
    public static final int SympatiaReportUserRadioButton = 2131952205;
    public static final int SympatiaReportUserTitle = 2131952206;
    public static final int SympatiaRodoSettingsButton = 2131952207;
    public static final int SympatiaRodoSettingsTextView = 2131952208;
    public static final int SympatiaRodoSettingsTextView_Standard = 2131952209;
    public static final int SympatiaRodoSettingsTextView_Title = 2131952210;
    public static final int SympatiaTextAppearance = 2131952212;
    public static final int SympatiaTextAppearance_Body = 2131952213;
    public static final int SympatiaTextAppearance_Body_Centered = 2131952214;
    public static final int SympatiaTextAppearance_Body_Centered_Semibold = 2131952215;
    public static final int SympatiaTextAppearance_Title1 = 2131952219;
    public static final int SympatiaTextAppearance_Title2 = 2131952220;
    /**
     * The Test-prefixed names without an underscore take 2131952226 to 2131952231. The Test_ names
     * listed after them hold the lower 2131952221 to 2131952225, another case of later lines
     * holding smaller values.
     */
    public static final int TestStyleWithLineHeight = 2131952226;
    public static final int TestStyleWithLineHeightAppearance = 2131952227;
    public static final int TestStyleWithThemeLineHeightAttribute = 2131952228;
    public static final int TestStyleWithoutLineHeight = 2131952229;
    public static final int TestThemeWithLineHeight = 2131952230;
    public static final int TestThemeWithLineHeightDisabled = 2131952231;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952221;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2131952222;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2131952223;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2131952224;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952225;
    /**
     * The 48 fields from here to TextAppearance_AppCompat_Widget_TextView_SpinnerItem climb by one
     * per line, from 2131952232 to 2131952279. The ten Compat_Notification fields that follow
     * continue to 2131952289 with no break.
     */
    public static final int TextAppearance_AppCompat = 2131952232;
    public static final int TextAppearance_AppCompat_Body1 = 2131952233;
    public static final int TextAppearance_AppCompat_Body2 = 2131952234;
    public static final int TextAppearance_AppCompat_Button = 2131952235;
    public static final int TextAppearance_AppCompat_Caption = 2131952236;
    public static final int TextAppearance_AppCompat_Display1 = 2131952237;
    public static final int TextAppearance_AppCompat_Display2 = 2131952238;
    public static final int TextAppearance_AppCompat_Display3 = 2131952239;
    public static final int TextAppearance_AppCompat_Display4 = 2131952240;
    public static final int TextAppearance_AppCompat_Headline = 2131952241;
    public static final int TextAppearance_AppCompat_Inverse = 2131952242;
    public static final int TextAppearance_AppCompat_Large = 2131952243;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952244;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952245;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952246;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952247;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952248;
    public static final int TextAppearance_AppCompat_Medium = 2131952249;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952250;
    public static final int TextAppearance_AppCompat_Menu = 2131952251;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952252;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952253;
    public static final int TextAppearance_AppCompat_Small = 2131952254;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952255;
    public static final int TextAppearance_AppCompat_Subhead = 2131952256;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952257;
    public static final int TextAppearance_AppCompat_Title = 2131952258;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952259;
    public static final int TextAppearance_AppCompat_Tooltip = 2131952260;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952261;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952262;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952263;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952264;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952265;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952266;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952267;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952268;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952269;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952270;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952271;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952272;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952273;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952274;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952275;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952276;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952277;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952278;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952279;
    public static final int TextAppearance_Compat_Notification = 2131952280;
    public static final int TextAppearance_Compat_Notification_Info = 2131952281;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952282;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952283;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952284;
    public static final int TextAppearance_Compat_Notification_Media = 2131952285;
    public static final int TextAppearance_Compat_Notification_Time = 2131952286;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952287;
    public static final int TextAppearance_Compat_Notification_Title = 2131952288;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952289;
    /**
     * The run continues through the Design and MaterialComponents text appearance fields up to
     * 2131952317. It then skips 2131952318 before
     * TextAppearance_Widget_AppCompat_ExpandedMenu_Item at 2131952319.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952290;
    public static final int TextAppearance_Design_Counter = 2131952291;
    public static final int TextAppearance_Design_Counter_Overflow = 2131952292;
    public static final int TextAppearance_Design_Error = 2131952293;
    public static final int TextAppearance_Design_HelperText = 2131952294;
    public static final int TextAppearance_Design_Hint = 2131952295;
    public static final int TextAppearance_Design_Placeholder = 2131952296;
    public static final int TextAppearance_Design_Prefix = 2131952297;
    public static final int TextAppearance_Design_Snackbar_Message = 2131952298;
    public static final int TextAppearance_Design_Suffix = 2131952299;
    public static final int TextAppearance_Design_Tab = 2131952300;
    public static final int TextAppearance_MaterialComponents_Badge = 2131952301;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952302;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952303;
    public static final int TextAppearance_MaterialComponents_Button = 2131952304;
    public static final int TextAppearance_MaterialComponents_Caption = 2131952305;
    public static final int TextAppearance_MaterialComponents_Chip = 2131952306;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952307;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952308;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952309;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952310;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952311;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952312;
    public static final int TextAppearance_MaterialComponents_Overline = 2131952313;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952314;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952315;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952316;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952317;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952319;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952320;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952321;
    /**
     * TextInputLayoutStyle is 2131952322, and the seven fields whose names extend it with an
     * underscore take 2131952323 to 2131952329. TextInputLayoutStyle2 is listed second but holds
     * 2131952330, one past all of them.
     */
    public static final int TextInputLayoutStyle = 2131952322;
    public static final int TextInputLayoutStyle2 = 2131952330;
    public static final int TextInputLayoutStyle_TextErrorAppearance = 2131952323;
    public static final int TextInputLayoutStyle_TextErrorAppearanceActive = 2131952324;
    public static final int TextInputLayoutStyle_TextErrorAppearanceNoError = 2131952325;
    public static final int TextInputLayoutStyle_TextFloatLabelAppearance = 2131952326;
    public static final int TextInputLayoutStyle_TextFloatLabelAppearanceError = 2131952327;
    public static final int TextInputLayoutStyle_TextFloatLabelAppearanceHintError = 2131952328;
    public static final int TextInputLayoutStyle_TextFloatLabelAppearanceNormal = 2131952329;
    /**
     * 2131952430 here is one below ThemeOverlay_AppCompat's 2131952431, two lines down. The field
     * on the next line breaks in with 2131952479, one past the last ThemeOverlay_ value,
     * 2131952478.
     */
    public static final int ThemeNoActionBar = 2131952430;
    public static final int ThemeOverlayColorAccentRed = 2131952479;
    /**
     * The 48 ThemeOverlay_ fields from here to ThemeOverlay_MaterialComponents_Toolbar_Surface
     * hold 2131952431 to 2131952478 in line order. The fields just around the block do not follow
     * that pattern.
     */
    public static final int ThemeOverlay_AppCompat = 2131952431;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952432;
    public static final int ThemeOverlay_AppCompat_Dark = 2131952433;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952434;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952435;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952436;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952437;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952438;
    public static final int ThemeOverlay_AppCompat_Light = 2131952439;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952440;
    public static final int ThemeOverlay_MaterialComponents = 2131952441;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952442;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952443;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952444;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952445;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952446;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952447;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952448;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952449;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952450;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952451;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952452;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952453;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952454;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952455;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952456;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952457;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952458;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952459;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952460;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952461;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952462;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952463;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952464;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952465;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952466;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952467;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952468;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952469;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952470;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952471;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952472;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952473;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952474;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952475;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952476;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952477;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952478;
    /**
     * Theme_AppCompat starts at 2131952334, four above TextInputLayoutStyle2's 2131952330. The
     * Theme_ fields through Theme_MaterialComponents_NoActionBar_Bridge run up to 2131952412, all
     * below the ThemeOverlay_ values listed above them.
     */
    public static final int Theme_AppCompat = 2131952334;
    public static final int Theme_AppCompat_CompactMenu = 2131952335;
    public static final int Theme_AppCompat_DayNight = 2131952336;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952337;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952338;
    /**
     * 2131952341 here is listed before the Dialog_Alert and Dialog_MinWidth fields at 2131952339
     * and 2131952340. Each DialogWhenLarge field in the Theme_ group is placed the same way, ahead
     * of smaller-valued Dialog_ fields.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952341;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952339;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952340;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952342;
    public static final int Theme_AppCompat_Dialog = 2131952343;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952346;
    public static final int Theme_AppCompat_Dialog_Alert = 2131952344;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952345;
    public static final int Theme_AppCompat_Empty = 2131952347;
    public static final int Theme_AppCompat_Light = 2131952348;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952349;
    public static final int Theme_AppCompat_Light_Dialog = 2131952350;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952353;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952351;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952352;
    /**
     * 2131952354 here is followed by Theme_AppCompat_NoActionBar at 2131952357. No field holds
     * 2131952355 or 2131952356, so the two NoActionBar names are three apart.
     */
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952354;
    public static final int Theme_AppCompat_NoActionBar = 2131952357;
    public static final int Theme_Design = 2131952358;
    public static final int Theme_Design_BottomSheetDialog = 2131952359;
    public static final int Theme_Design_Light = 2131952360;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952361;
    public static final int Theme_Design_Light_NoActionBar = 2131952362;
    public static final int Theme_Design_NoActionBar = 2131952363;
    /**
     * Theme_MaterialComponents, at 2131952364, follows Theme_Design_NoActionBar's 2131952363 with
     * no gap. A _Bridge field sometimes holds its plain form's value plus one, as with 2131952374
     * and 2131952375 for the DayNight alert dialog. Theme_MaterialComponents_Bridge is 2131952366
     * against 2131952364, though, so no fixed offset links the pairs.
     */
    public static final int Theme_MaterialComponents = 2131952364;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952365;
    public static final int Theme_MaterialComponents_Bridge = 2131952366;
    public static final int Theme_MaterialComponents_CompactMenu = 2131952367;
    public static final int Theme_MaterialComponents_DayNight = 2131952368;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952369;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952370;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952371;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952372;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952373;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952381;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952374;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952375;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952376;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952377;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952378;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952379;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952380;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952382;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952383;
    public static final int Theme_MaterialComponents_Dialog = 2131952384;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952392;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952385;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952386;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952387;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952388;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952389;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952390;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952391;
    public static final int Theme_MaterialComponents_Light = 2131952393;
    /**
     * BarSize here (2131952394) and LargeTouch (2131952408) have no Bridge partner, so the Light
     * group mixes paired and unpaired names. Every number from 2131952393 to 2131952410 is held by
     * one field of this group.
     */
    public static final int Theme_MaterialComponents_Light_BarSize = 2131952394;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952395;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952396;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952397;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952398;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952399;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952407;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952400;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952401;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952402;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952403;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952404;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952405;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952406;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2131952408;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952409;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952410;
    public static final int Theme_MaterialComponents_NoActionBar = 2131952411;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952412;
    /**
     * The five fields from here hold 2131952415 to 2131952418 and then 2131952421. No field holds
     * 2131952413, 2131952414, 2131952419 or 2131952420.
     */
    public static final int Theme_Sympatia = 2131952415;
    public static final int Theme_Sympatia_DayNight = 2131952416;
    public static final int Theme_Sympatia_DayNight_Toolbar = 2131952417;
    public static final int Theme_Sympatia_DayNight_Toolbar_EditProfile = 2131952418;
    public static final int Theme_Sympatia_Toolbar = 2131952421;
    /**
     * 2131952488 is nine above the highest overlay value, 2131952479. The three fields after it
     * are spaced wider still, at 2131952498, 2131952509 and 2131952511.
     */
    public static final int TransparentStyle = 2131952488;
    public static final int UserProfileValuesSpace = 2131952498;
    public static final int UxGalleryGradientProgressDialog_ProgressBar = 2131952509;
    public static final int UxImagePicker = 2131952511;
    /**
     * Widget_ActionMode, at 2131952514, opens the Widget fields, which reach 2131952729 at
     * Widget_Support_CoordinatorLayout. It and Widget_AppCompat_ActionMode (2131952523) are
     * separate constants despite the shared tail.
     */
    public static final int Widget_ActionMode = 2131952514;
    public static final int Widget_AppCompat_ActionBar = 2131952515;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952516;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952517;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952518;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952519;
    public static final int Widget_AppCompat_ActionButton = 2131952520;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952521;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952522;
    public static final int Widget_AppCompat_ActionMode = 2131952523;
    public static final int Widget_AppCompat_ActivityChooserView = 2131952524;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952525;
    public static final int Widget_AppCompat_Button = 2131952526;
    /**
     * As in the Base_Widget_ group, the ButtonBar pair here (2131952532, 2131952533) is listed
     * before the Button_ variants at 2131952527 to 2131952531.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131952532;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952533;
    public static final int Widget_AppCompat_Button_Borderless = 2131952527;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952528;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952529;
    public static final int Widget_AppCompat_Button_Colored = 2131952530;
    public static final int Widget_AppCompat_Button_Small = 2131952531;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952534;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952535;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952536;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952537;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952538;
    public static final int Widget_AppCompat_EditText = 2131952539;
    public static final int Widget_AppCompat_ImageButton = 2131952540;
    /**
     * The Widget_AppCompat_Light_ fields hold 2131952541 to 2131952562 in line order. The Inverse
     * forms sit between their plain neighbours rather than in a block of their own.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131952541;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952542;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952543;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952544;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952545;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952546;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952547;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952548;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952549;
    public static final int Widget_AppCompat_Light_ActionButton = 2131952550;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952551;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952552;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952553;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952554;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952555;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952556;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952557;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952558;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952559;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952560;
    public static final int Widget_AppCompat_Light_SearchView = 2131952561;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952562;
    public static final int Widget_AppCompat_ListMenuView = 2131952563;
    public static final int Widget_AppCompat_ListPopupWindow = 2131952564;
    public static final int Widget_AppCompat_ListView = 2131952565;
    public static final int Widget_AppCompat_ListView_DropDown = 2131952566;
    public static final int Widget_AppCompat_ListView_Menu = 2131952567;
    public static final int Widget_AppCompat_PopupMenu = 2131952568;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952569;
    public static final int Widget_AppCompat_PopupWindow = 2131952570;
    public static final int Widget_AppCompat_ProgressBar = 2131952571;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952572;
    public static final int Widget_AppCompat_RatingBar = 2131952573;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952574;
    public static final int Widget_AppCompat_RatingBar_Small = 2131952575;
    public static final int Widget_AppCompat_SearchView = 2131952576;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952577;
    public static final int Widget_AppCompat_SeekBar = 2131952578;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952579;
    public static final int Widget_AppCompat_Spinner = 2131952580;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952581;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952582;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952583;
    public static final int Widget_AppCompat_TextView = 2131952584;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952585;
    public static final int Widget_AppCompat_Toolbar = 2131952586;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952587;
    /**
     * The two Widget_Compat_ fields, 2131952588 and 2131952589, continue directly from the
     * 2131952587 on the line above. The Widget_Design_ fields after them go on to 2131952600.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952588;
    public static final int Widget_Compat_NotificationActionText = 2131952589;
    public static final int Widget_Design_AppBarLayout = 2131952590;
    public static final int Widget_Design_BottomNavigationView = 2131952591;
    public static final int Widget_Design_BottomSheet_Modal = 2131952592;
    public static final int Widget_Design_CollapsingToolbar = 2131952593;
    public static final int Widget_Design_FloatingActionButton = 2131952594;
    public static final int Widget_Design_NavigationView = 2131952595;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952596;
    public static final int Widget_Design_Snackbar = 2131952597;
    public static final int Widget_Design_TabLayout = 2131952598;
    public static final int Widget_Design_TextInputEditText = 2131952599;
    public static final int Widget_Design_TextInputLayout = 2131952600;
    /**
     * The Widget_MaterialComponents_ fields start at 2131952602, skipping 2131952601, and run to
     * 2131952720 at Widget_MaterialComponents_Tooltip.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952602;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952603;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952604;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952605;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952606;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952607;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952608;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952609;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952610;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952611;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952612;
    public static final int Widget_MaterialComponents_Badge = 2131952613;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952614;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952615;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952616;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952617;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952618;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952619;
    public static final int Widget_MaterialComponents_BottomSheet = 2131952620;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952621;
    public static final int Widget_MaterialComponents_Button = 2131952622;
    public static final int Widget_MaterialComponents_Button_Icon = 2131952623;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952624;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952625;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952626;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952627;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952628;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952629;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952630;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952631;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952632;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952633;
    public static final int Widget_MaterialComponents_CardView = 2131952634;
    public static final int Widget_MaterialComponents_CheckedTextView = 2131952635;
    /**
     * ChipGroup holds 2131952640 but is listed before the four Chip_ fields, which hold 2131952636
     * to 2131952639.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2131952640;
    public static final int Widget_MaterialComponents_Chip_Action = 2131952636;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952637;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952638;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952639;
    /**
     * The bare CircularProgressIndicator field and its ExtraSmall, Medium and Small forms hold
     * 2131952641 to 2131952644 in line order. A size word in a name says nothing about the size of
     * the number.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952641;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952642;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952643;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952644;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952645;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952646;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952647;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952648;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952649;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952650;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952651;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952652;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952653;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952654;
    /**
     * The MaterialCalendar fields span 2131952655 to 2131952676, with two placements out of value
     * order. DayTextView (2131952660) comes before the Day_Invalid, Day_Selected and Day_Today
     * fields (2131952657 to 2131952659). YearNavigationButton (2131952676) comes before
     * Year_Selected and Year_Today (2131952674, 2131952675).
     */
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952655;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952656;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952660;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952657;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952658;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952659;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952661;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952662;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952663;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952664;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952665;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952666;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952667;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952668;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952669;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952670;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952671;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952672;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952673;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952676;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952674;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952675;
    /**
     * The five NavigationRailView fields run from 2131952677 to 2131952681. They follow directly
     * on the 2131952676 held by YearNavigationButton a few lines above.
     */
    public static final int Widget_MaterialComponents_NavigationRailView = 2131952677;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952678;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952679;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952680;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952681;
    public static final int Widget_MaterialComponents_NavigationView = 2131952682;
    public static final int Widget_MaterialComponents_PopupMenu = 2131952683;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952684;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952685;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952686;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2131952687;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952688;
    public static final int Widget_MaterialComponents_Slider = 2131952689;
    public static final int Widget_MaterialComponents_Snackbar = 2131952690;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952691;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952692;
    public static final int Widget_MaterialComponents_TabLayout = 2131952693;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952694;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952695;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952696;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952697;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952698;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952699;
    /**
     * The eight TextInputLayout fields from here hold 2131952700 to 2131952707 in line order. Each
     * Dense or ExposedDropdownMenu form is a separate constant from the box style it extends.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952700;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952701;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952702;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952703;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952704;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952705;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952706;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952707;
    public static final int Widget_MaterialComponents_TextView = 2131952708;
    /**
     * The TimePicker fields hold 2131952709 to 2131952715 in line order. The Toolbar fields after
     * them continue from 2131952716 to 2131952719.
     */
    public static final int Widget_MaterialComponents_TimePicker = 2131952709;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952710;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952711;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952712;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952713;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952714;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952715;
    public static final int Widget_MaterialComponents_Toolbar = 2131952716;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952717;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952718;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952719;
    public static final int Widget_MaterialComponents_Tooltip = 2131952720;
    /**
     * The eight MaterialProgressBar fields take 2131952721 to 2131952728 in line order, starting
     * one above Widget_MaterialComponents_Tooltip's 2131952720. Widget_Support_CoordinatorLayout
     * closes the Widget run at 2131952729.
     */
    public static final int Widget_MaterialProgressBar_ProgressBar = 2131952721;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 2131952722;
    public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 2131952723;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large = 2131952724;
    public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 2131952725;
    public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 2131952726;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small = 2131952727;
    public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 2131952728;
    public static final int Widget_Support_CoordinatorLayout = 2131952729;
    /**
     * The names from here on begin with a lowercase letter and are listed after the capitalised
     * ones. buttonStyle and its three extensions hold 2131952732 to 2131952735; no field holds
     * 2131952730 or 2131952731.
     */
    public static final int buttonStyle = 2131952732;
    public static final int buttonStyle_Popup = 2131952733;
    public static final int buttonStyle_Popup_Cancel = 2131952734;
    public static final int buttonStyle_Popup_Negative = 2131952735;
    /**
     * The ef_ fields hold 2131952736 to 2131952739 and then 2131952741, with 2131952740 unused.
     * emoji_fade_animation_style follows at 2131952742.
     */
    public static final int ef_AppTheme = 2131952736;
    public static final int ef_BaseTheme = 2131952737;
    public static final int ef_CustomActionBarTheme = 2131952738;
    public static final int ef_CustomToolbarTheme = 2131952739;
    public static final int ef_SelectionCheckbox = 2131952741;
    public static final int emoji_fade_animation_style = 2131952742;
    /**
     * This field is declared with no initializer, so Java requires the static block below to
     * assign it exactly once. Because of that it is not a constant variable: other classes read it
     * at run time instead of copying its value, and it cannot be used as a switch case label or an
     * annotation element value.
     */
    public static final int login_bottom_label_hyperlink;
    /**
     * Like the field above, this blank final gets its value only in the static initializer.
     * Reading it from another class first runs this class's initialization if that has not
     * happened yet. Reading a constant field such as ourPinkEditText does not trigger
     * initialization.
     */
    public static final int login_bottom_label_text;
    /**
     * This field has a constant initializer, so unlike the two fields above it is inlined into the
     * classes that use it. Its value, 2131952757, is ten above the 2131952747 assigned in the
     * static block.
     */
    public static final int ourPinkEditText = 2131952757;

    static {
        // This runs once, when the class is initialized. The 2131952746 assigned here follows
        // emoji_fade_animation_style's 2131952742, leaving 2131952743 to 2131952745 unused.
        // Assigning an int literal cannot fail, so this block cannot stop initialization.
        login_bottom_label_hyperlink = 2131952746;
        // This value, 2131952747, is one above the hyperlink value. The order of the two
        // assignments does not matter because neither reads the other. Removing either one stops
        // the class from compiling, since each blank final must be assigned.
        login_bottom_label_text = 2131952747;
    }

    /**
     * The only constructor is private and empty, so no other class can create an instance. With
     * the class also final, its static fields are the only way to use it.
     */
    private StyleResources() {
    }
}
