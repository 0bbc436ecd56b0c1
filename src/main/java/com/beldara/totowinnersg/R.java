package com.beldara.totowinnersg;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int buttonSize = 2130771974;
        public static final int circleCrop = 2130771973;
        public static final int colorScheme = 2130771975;
        public static final int hasStickyHeaders = 2130771977;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
        public static final int isDrawingListUnderStickyHeader = 2130771978;
        public static final int scopeUris = 2130771976;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131099664;
        public static final int common_google_signin_btn_text_dark_default = 2131099648;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099649;
        public static final int common_google_signin_btn_text_dark_focused = 2131099650;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099651;
        public static final int common_google_signin_btn_text_light = 2131099665;
        public static final int common_google_signin_btn_text_light_default = 2131099652;
        public static final int common_google_signin_btn_text_light_disabled = 2131099653;
        public static final int common_google_signin_btn_text_light_focused = 2131099654;
        public static final int common_google_signin_btn_text_light_pressed = 2131099655;
        public static final int common_plus_signin_btn_text_dark = 2131099666;
        public static final int common_plus_signin_btn_text_dark_default = 2131099656;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131099657;
        public static final int common_plus_signin_btn_text_dark_focused = 2131099658;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131099659;
        public static final int common_plus_signin_btn_text_light = 2131099667;
        public static final int common_plus_signin_btn_text_light_default = 2131099660;
        public static final int common_plus_signin_btn_text_light_disabled = 2131099661;
        public static final int common_plus_signin_btn_text_light_focused = 2131099662;
        public static final int common_plus_signin_btn_text_light_pressed = 2131099663;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034112;
        public static final int activity_vertical_margin = 2131034113;
    }

    public static final class drawable {
        public static final int circle_corner = 2130837504;
        public static final int common_full_open_on_phone = 2130837505;
        public static final int common_google_signin_btn_icon_dark = 2130837506;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837507;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837508;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837509;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837510;
        public static final int common_google_signin_btn_icon_light = 2130837511;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837512;
        public static final int common_google_signin_btn_icon_light_focused = 2130837513;
        public static final int common_google_signin_btn_icon_light_normal = 2130837514;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837515;
        public static final int common_google_signin_btn_text_dark = 2130837516;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837517;
        public static final int common_google_signin_btn_text_dark_focused = 2130837518;
        public static final int common_google_signin_btn_text_dark_normal = 2130837519;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837520;
        public static final int common_google_signin_btn_text_light = 2130837521;
        public static final int common_google_signin_btn_text_light_disabled = 2130837522;
        public static final int common_google_signin_btn_text_light_focused = 2130837523;
        public static final int common_google_signin_btn_text_light_normal = 2130837524;
        public static final int common_google_signin_btn_text_light_pressed = 2130837525;
        public static final int common_ic_googleplayservices = 2130837526;
        public static final int common_plus_signin_btn_icon_dark = 2130837527;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837528;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837529;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837530;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837531;
        public static final int common_plus_signin_btn_icon_light = 2130837532;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837533;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837534;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837535;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837536;
        public static final int common_plus_signin_btn_text_dark = 2130837537;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837538;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837539;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837540;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837541;
        public static final int common_plus_signin_btn_text_light = 2130837542;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837543;
        public static final int common_plus_signin_btn_text_light_focused = 2130837544;
        public static final int common_plus_signin_btn_text_light_normal = 2130837545;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837546;
        public static final int ic_action_refresh = 2130837547;
        public static final int ic_launcher = 2130837548;
        public static final int rounded_corner = 2130837549;
    }

    public static final class id {
        public static final int action_add = 2131361875;
        public static final int action_delete = 2131361874;
        public static final int action_edit = 2131361873;
        public static final int action_football_odds = 2131361871;
        public static final int action_pastdraws = 2131361869;
        public static final int action_privacy = 2131361872;
        public static final int action_quick_pick = 2131361868;
        public static final int action_refresh = 2131361870;
        public static final int action_settings = 2131361867;
        public static final int adFragment = 2131361817;
        public static final int adView = 2131361859;
        public static final int addNumberTV = 2131361837;
        public static final int addrTV = 2131361865;
        public static final int l4 = 2131361866;
        public static final int adjust_height = 2131361792;
        public static final int adjust_width = 2131361793;
        public static final int auto = 2131361798;
        public static final int containerLayout = 2131361801;
        public static final int dark = 2131361799;
        public static final int drawDateTV = 2131361856;
        public static final int group1Amount = 2131361839;
        public static final int group1Shares = 2131361840;
        public static final int group2Amount = 2131361841;
        public static final int group2Shares = 2131361842;
        public static final int group3Amount = 2131361843;
        public static final int group3Shares = 2131361844;
        public static final int group4Amount = 2131361845;
        public static final int group4Shares = 2131361846;
        public static final int group5Amount = 2131361847;
        public static final int group5Shares = 2131361848;
        public static final int group6Amount = 2131361849;
        public static final int group6Shares = 2131361850;
        public static final int group7Amount = 2131361852;
        public static final int group7Shares = 2131361853;
        public static final int light = 2131361800;
        public static final int n1 = 2131361803;
        public static final int n10 = 2131361813;
        public static final int n11 = 2131361814;
        public static final int n12 = 2131361815;
        public static final int n2 = 2131361804;
        public static final int n3 = 2131361805;
        public static final int n4 = 2131361806;
        public static final int n5 = 2131361807;
        public static final int n6 = 2131361808;
        public static final int n7 = 2131361810;
        public static final int n8 = 2131361811;
        public static final int n9 = 2131361812;
        public static final int nameTV = 2131361802;
        public static final int nextDrawTV = 2131361860;
        public static final int nextJackpotTV = 2131361861;
        public static final int numContainer = 2131361858;
        public static final int sectionHeaderText = 2131361863;
        public static final int matchesTV = 2131361857;
        public static final int winFreqTV = 2131361864;
        public static final int none = 2131361794;
        public static final int section_label = 2131361862;
        public static final int standard = 2131361796;
        public static final int wide = 2131361797;
        public static final int winningNumberTV = 2131361836;
        public static final int winningOutletsLabelTV = 2131361854;
        public static final int winningOutletsTV = 2131361855;
        public static final int winningshareTV = 2131361838;
        public static final int lastRow = 2131361851;
        public static final int secondRow = 2131361809;
        public static final int checkResultsBtn = 2131361834;
        public static final int checkResultsTV = 2131361832;
        public static final int l3 = 2131361835;
        public static final int spinner = 2131361833;
        public static final int l1 = 2131361827;
        public static final int l2 = 2131361828;
        public static final int borderView = 2131361829;
        public static final int llContainer = 2131361831;
        public static final int list = 2131361830;
        public static final int headerLayout = 2131361826;
        public static final int nameEditText = 2131361822;
        public static final int nameLabelTV = 2131361821;
        public static final int numbersTable = 2131361820;
        public static final int resultsLabelTV = 2131361816;
        public static final int insTV = 2131361819;
        public static final int saveBtn = 2131361823;
        public static final int listview = 2131361818;
        public static final int container = 2131361824;
        public static final int pager = 2131361825;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int activity_check_results = 2130903040;
        public static final int activity_edit_my_number = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_most_common_pairs = 2130903043;
        public static final int activity_most_common_triplet = 2130903044;
        public static final int activity_my_number_detail = 2130903045;
        public static final int activity_num_freq = 2130903046;
        public static final int activity_numbers_not_drawn = 2130903047;
        public static final int activity_select_period = 2130903048;
        public static final int activity_select_ticket_type = 2130903049;
        public static final int activity_top_outlets = 2130903050;
        public static final int activity_toto_draw_detail = 2130903051;
        public static final int activity_view_year = 2130903052;
        public static final int check_result_row = 2130903053;
        public static final int fragment_ad = 2130903054;
        public static final int fragment_analysis = 2130903055;
        public static final int fragment_latest_results = 2130903056;
        public static final int fragment_main = 2130903057;
        public static final int fragment_my_numbers = 2130903058;
        public static final int fragment_outlet = 2130903059;
        public static final int freq_row = 2130903060;
        public static final int header = 2130903061;
        public static final int my_numbers_row_layout = 2130903062;
        public static final int pair_row = 2130903063;
        public static final int toto_draw_row = 2130903064;
        public static final int toto_outlet_row = 2130903065;
        public static final int triplet_row = 2130903066;
    }

    public static final class menu {
        public static final int menu_check_results = 2131296256;
        public static final int menu_edit_my_number = 2131296257;
        public static final int menu_latest = 2131296258;
        public static final int menu_main = 2131296259;
        public static final int menu_most_common_pairs = 2131296260;
        public static final int menu_most_common_triplet = 2131296261;
        public static final int menu_my_number_detail = 2131296262;
        public static final int menu_mynumbers = 2131296263;
        public static final int menu_num_freq = 2131296264;
        public static final int menu_numbers_not_drawn = 2131296265;
        public static final int menu_select_period = 2131296266;
        public static final int menu_select_ticket_type = 2131296267;
        public static final int menu_top_outlets = 2131296268;
        public static final int menu_toto_draw_detail = 2131296269;
        public static final int menu_view_year = 2131296270;
    }

    public static final class string {
        public static final int accept = 2130968596;
        public static final int action_settings = 2130968597;
        public static final int app_name = 2130968598;
        public static final int banner_ad_unit_id = 2130968599;
        public static final int common_google_play_services_enable_button = 2130968576;
        public static final int common_google_play_services_enable_text = 2130968577;
        public static final int common_google_play_services_enable_title = 2130968578;
        public static final int common_google_play_services_install_button = 2130968579;
        public static final int common_google_play_services_install_text_phone = 2130968580;
        public static final int common_google_play_services_install_text_tablet = 2130968581;
        public static final int common_google_play_services_install_title = 2130968582;
        public static final int common_google_play_services_notification_ticker = 2130968583;
        public static final int common_google_play_services_unknown_issue = 2130968584;
        public static final int common_google_play_services_unsupported_text = 2130968585;
        public static final int common_google_play_services_unsupported_title = 2130968586;
        public static final int common_google_play_services_update_button = 2130968587;
        public static final int common_google_play_services_update_text = 2130968588;
        public static final int common_google_play_services_update_title = 2130968589;
        public static final int common_google_play_services_updating_text = 2130968590;
        public static final int common_google_play_services_updating_title = 2130968591;
        public static final int common_google_play_services_wear_update_text = 2130968592;
        public static final int common_open_on_phone = 2130968593;
        public static final int common_signin_button_text = 2130968594;
        public static final int common_signin_button_text_long = 2130968595;
        public static final int create_calendar_message = 2130968600;
        public static final int create_calendar_title = 2130968601;
        public static final int decline = 2130968602;
        public static final int hello_blank_fragment = 2130968603;
        public static final int hello_world = 2130968604;
        public static final int store_picture_message = 2130968605;
        public static final int store_picture_title = 2130968606;
        public static final int title_activity_check_results = 2130968607;
        public static final int title_activity_edit_my_number = 2130968608;
        public static final int title_activity_most_common_pairs = 2130968609;
        public static final int title_activity_most_common_triplet = 2130968610;
        public static final int title_activity_my_number_detail = 2130968611;
        public static final int title_activity_num_freq = 2130968612;
        public static final int title_activity_numbers_not_drawn = 2130968613;
        public static final int title_activity_select_period = 2130968614;
        public static final int title_activity_select_ticket_type = 2130968615;
        public static final int title_activity_top_outlets = 2130968616;
        public static final int title_activity_toto_draw_detail = 2130968617;
        public static final int title_activity_view_year = 2130968618;
        public static final int title_section1 = 2130968619;
        public static final int title_section2 = 2130968620;
        public static final int title_section3 = 2130968621;
        public static final int title_section4 = 2130968622;
        public static final int winningNumbers = 2130968623;
    }

    public static final class style {
        public static final int AppTheme = 2131230720;
        public static final int MyActionBar = 2131230721;
        public static final int Theme_IAPTheme = 2131230722;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FlowLayout = {16842927};
        public static final int[] FlowLayout_Layout = {16842931};
        public static final int FlowLayout_Layout_android_layout_gravity = 0;
        public static final int FlowLayout_android_gravity = 0;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, R.attr.hasStickyHeaders, R.attr.isDrawingListUnderStickyHeader};
        public static final int StickyListHeadersListView_android_cacheColorHint = 13;
        public static final int StickyListHeadersListView_android_choiceMode = 16;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_divider = 14;
        public static final int StickyListHeadersListView_android_dividerHeight = 15;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 19;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 17;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_overScrollMode = 18;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 20;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_scrollingCache = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 12;
        public static final int StickyListHeadersListView_hasStickyHeaders = 21;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 22;
    }
}
