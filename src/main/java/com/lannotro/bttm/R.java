package com.lannotro.bttm;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int circleCrop = 2130771973;
        public static final int imageAspectRatio = 2130771972;
        public static final int imageAspectRatioAdjust = 2130771971;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2131099648;
        public static final int common_signin_btn_dark_text_default = 2131099649;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099652;
        public static final int common_signin_btn_default_background = 2131099653;
        public static final int common_signin_btn_light_text_default = 2131099654;
        public static final int common_signin_btn_light_text_disabled = 2131099655;
        public static final int common_signin_btn_light_text_focused = 2131099656;
        public static final int common_signin_btn_light_text_pressed = 2131099657;
        public static final int common_signin_btn_text_dark = 2131099658;
        public static final int common_signin_btn_text_light = 2131099659;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837504;
        public static final int common_ic_googleplayservices = 2130837505;
        public static final int ic_launcher = 2130837506;
    }

    public static final class id {
        public static final int adView = 2131296278;
        public static final int adjust_height = 2131296256;
        public static final int adjust_width = 2131296257;
        public static final int autoCompleteTextView = 2131296274;
        public static final int button1 = 2131296268;
        public static final int button2 = 2131296261;
        public static final int button3 = 2131296269;
        public static final int button4 = 2131296275;
        public static final int button5 = 2131296276;
        public static final int checkBox1 = 2131296266;
        public static final int checkBox2 = 2131296267;
        public static final int editText2 = 2131296277;
        public static final int listView1 = 2131296263;
        public static final int menu_for_dev = 2131296279;
        public static final int menu_for_dev2 = 2131296280;
        public static final int none = 2131296258;
        public static final int progressBar1 = 2131296262;
        public static final int spinner = 2131296273;
        public static final int tab1 = 2131296259;
        public static final int tab2 = 2131296264;
        public static final int tab3 = 2131296270;
        public static final int textView = 2131296271;
        public static final int textView1 = 2131296260;
        public static final int textView2 = 2131296272;
        public static final int textView3 = 2131296265;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
    }

    public static final class menu {
        public static final int activity_main = 2131230720;
    }

    public static final class string {
        public static final int accept = 2130968642;
        public static final int app_name = 2130968606;
        public static final int auth_google_play_services_client_facebook_display_name = 2130968643;
        public static final int auth_google_play_services_client_google_display_name = 2130968644;
        public static final int banner_ad_unit_id = 2130968645;
        public static final int bluetooth_enable = 2130968607;
        public static final int bt_off_on_exit = 2130968608;
        public static final int bt_on_on_enter = 2130968609;
        public static final int button_clear = 2130968610;
        public static final int button_send = 2130968611;
        public static final int common_android_wear_notification_needs_update_text = 2130968576;
        public static final int common_android_wear_update_text = 2130968577;
        public static final int common_android_wear_update_title = 2130968578;
        public static final int common_google_play_services_api_unavailable_text = 2130968579;
        public static final int common_google_play_services_enable_button = 2130968580;
        public static final int common_google_play_services_enable_text = 2130968581;
        public static final int common_google_play_services_enable_title = 2130968582;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2130968583;
        public static final int common_google_play_services_install_button = 2130968584;
        public static final int common_google_play_services_install_text_phone = 2130968585;
        public static final int common_google_play_services_install_text_tablet = 2130968586;
        public static final int common_google_play_services_install_title = 2130968587;
        public static final int common_google_play_services_invalid_account_text = 2130968588;
        public static final int common_google_play_services_invalid_account_title = 2130968589;
        public static final int common_google_play_services_needs_enabling_title = 2130968590;
        public static final int common_google_play_services_network_error_text = 2130968591;
        public static final int common_google_play_services_network_error_title = 2130968592;
        public static final int common_google_play_services_notification_needs_update_title = 2130968593;
        public static final int common_google_play_services_notification_ticker = 2130968594;
        public static final int common_google_play_services_sign_in_failed_text = 2130968595;
        public static final int common_google_play_services_sign_in_failed_title = 2130968596;
        public static final int common_google_play_services_unknown_issue = 2130968597;
        public static final int common_google_play_services_unsupported_text = 2130968598;
        public static final int common_google_play_services_unsupported_title = 2130968599;
        public static final int common_google_play_services_update_button = 2130968600;
        public static final int common_google_play_services_update_text = 2130968601;
        public static final int common_google_play_services_update_title = 2130968602;
        public static final int common_google_play_services_updating_text = 2130968603;
        public static final int common_google_play_services_updating_title = 2130968604;
        public static final int common_open_on_phone = 2130968605;
        public static final int connect = 2130968612;
        public static final int connect_FC = 2130968613;
        public static final int connected = 2130968614;
        public static final int create_calendar_message = 2130968646;
        public static final int create_calendar_title = 2130968647;
        public static final int decline = 2130968648;
        public static final int device_not_connected = 2130968615;
        public static final int fc_name = 2130968616;
        public static final int find = 2130968617;
        public static final int format = 2130968618;
        public static final int hello_world = 2130968619;
        public static final int menu_for_dev = 2130968620;
        public static final int menu_for_dev2 = 2130968621;
        public static final int menu_settings = 2130968622;
        public static final int no = 2130968623;
        public static final int no_bluetooth = 2130968624;
        public static final int no_hex_numbers = 2130968625;
        public static final int on_off_bluetooth = 2130968626;
        public static final int plus = 2130968627;
        public static final int server_socket_connected = 2130968628;
        public static final int server_socket_created = 2130968629;
        public static final int socket_connected = 2130968630;
        public static final int socket_connection_err = 2130968631;
        public static final int socket_created = 2130968632;
        public static final int socket_creation_err = 2130968633;
        public static final int start = 2130968634;
        public static final int stop = 2130968635;
        public static final int store_picture_message = 2130968649;
        public static final int store_picture_title = 2130968650;
        public static final int tab1_name = 2130968636;
        public static final int tab2_name = 2130968637;
        public static final int tab3_name = 2130968638;
        public static final int transmit_string = 2130968651;
        public static final int trying_to_connect = 2130968639;
        public static final int wait_for_inc_con = 2130968640;
        public static final int yes = 2130968641;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131034112;
        public static final int AppTheme = 2131034113;
        public static final int Theme_IAPTheme = 2131034114;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771968, 2130771969, 2130771970};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] LoadingImageView = {2130771971, 2130771972, 2130771973};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    }
}
