package com.google.example.games.mainlibproj;

public final class R {

	public static final class attr {

		public static final int adHeight = 0x7f01002f;
		public static final int adType = 0x7f010001;
		public static final int adWidth = 0x7f01002e;
		public static final int age = 0x7f010005;
		public static final int animation = 0x7f010009;
		public static final int appId = 0x7f010000;
		public static final int auto_refresh_interval = 0x7f010031;
		public static final int badgeTextColor = 0x7f01000c;
		public static final int buttonSize = 0x7f010010;
		public static final int cardBackgroundColor = 0x7f01001f;
		public static final int cardCornerRadius = 0x7f010020;
		public static final int cardElevation = 0x7f010021;
		public static final int cardMaxElevation = 0x7f010022;
		public static final int cardPreventCornerOverlap = 0x7f010024;
		public static final int cardUseCompatPadding = 0x7f010023;
		public static final int circleCrop = 0x7f01000f;
		public static final int colorScheme = 0x7f010011;
		public static final int com_facebook_auxiliary_view_position = 0x7f010017;
		public static final int com_facebook_confirm_logout = 0x7f010019;
		public static final int com_facebook_foreground_color = 0x7f010013;
		public static final int com_facebook_horizontal_alignment = 0x7f010018;
		public static final int com_facebook_is_cropped = 0x7f01001e;
		public static final int com_facebook_login_text = 0x7f01001a;
		public static final int com_facebook_logout_text = 0x7f01001b;
		public static final int com_facebook_object_id = 0x7f010014;
		public static final int com_facebook_object_type = 0x7f010015;
		public static final int com_facebook_preset_size = 0x7f01001d;
		public static final int com_facebook_style = 0x7f010016;
		public static final int com_facebook_tooltip_mode = 0x7f01001c;
		public static final int contentPadding = 0x7f010025;
		public static final int contentPaddingBottom = 0x7f010029;
		public static final int contentPaddingLeft = 0x7f010026;
		public static final int contentPaddingRight = 0x7f010027;
		public static final int contentPaddingTop = 0x7f010028;
		public static final int cuDisplayOptions = 0x7f01000b;
		public static final int expands_to_fit_screen_width = 0x7f010033;
		public static final int gender = 0x7f010003;
		public static final int imageAspectRatio = 0x7f01000e;
		public static final int imageAspectRatioAdjust = 0x7f01000d;
		public static final int keywords = 0x7f010006;
		public static final int load_landing_page_in_background = 0x7f01002a;
		public static final int mediationName = 0x7f010002;
		public static final int opens_native_browser = 0x7f010032;
		public static final int placementTag = 0x7f01000a;
		public static final int placement_id = 0x7f01002b;
		public static final int position = 0x7f010008;
		public static final int refreshInterval = 0x7f010004;
		public static final int scopeUris = 0x7f010012;
		public static final int should_reload_on_resume = 0x7f010030;
		public static final int show_loading_indicator = 0x7f01002c;
		public static final int test = 0x7f01002d;
		public static final int transition_direction = 0x7f010035;
		public static final int transition_duration = 0x7f010036;
		public static final int transition_type = 0x7f010034;
		public static final int zipCode = 0x7f010007;
	}
	
	public static final class styleable {
		
		// BannerAdView
		public static final int[] BannerAdView = {
			0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
			0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033,
			0x7f010034, 0x7f010035, 0x7f010036
		};
		public static final int BannerAdView_adHeight = 5;
		public static final int BannerAdView_adWidth = 4;
		public static final int BannerAdView_auto_refresh_interval = 7;
		public static final int BannerAdView_expands_to_fit_screen_width = 9;
		public static final int BannerAdView_load_landing_page_in_background = 0;
		public static final int BannerAdView_opens_native_browser = 8;
		public static final int BannerAdView_placement_id = 1;
		public static final int BannerAdView_should_reload_on_resume = 6;
		public static final int BannerAdView_show_loading_indicator = 2;
		public static final int BannerAdView_test = 3;
		public static final int BannerAdView_transition_direction = 11;
		public static final int BannerAdView_transition_duration = 12;
		public static final int BannerAdView_transition_type = 10;
		public static final int[] CardView = {
			0x0101013f, 0x01010140, 0x7f01001f, 0x7f010020, 0x7f010021,
			0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026,
			0x7f010027, 0x7f010028, 0x7f010029
		};
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 7;
		public static final int CardView_cardUseCompatPadding = 6;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 12;
		public static final int CardView_contentPaddingLeft = 9;
		public static final int CardView_contentPaddingRight = 10;
		public static final int CardView_contentPaddingTop = 11;
		// InterstitialAdView
		public static final int[] InterstitialAdView = {
			0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f010032
		};
		public static final int InterstitialAdView_load_landing_page_in_background = 0;
		public static final int InterstitialAdView_opens_native_browser = 4;
		public static final int InterstitialAdView_placement_id = 1;
		public static final int InterstitialAdView_show_loading_indicator = 2;
		public static final int InterstitialAdView_test = 3;	
		// LoadingImageView
		public static final int[] LoadingImageView = {
			0x7f01000d, 0x7f01000e, 0x7f01000f
		};
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		// SignInButton
		public static final int[] SignInButton = {
			0x7f010010, 0x7f010011, 0x7f010012
		};
		
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		
		// InneractiveAdView
		public static final int[] com_inneractive_api_ads_sdk_InneractiveAdView = {
			0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
			0x7f010005, 0x7f010006, 0x7f010007
		};
		
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_adType = 1;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_age = 5;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_appId = 0;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_gender = 3;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_keywords = 6;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_mediationName = 2;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_refreshInterval = 4;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_zipCode = 7;
		
		public static final int[] com_nexage_android_NexageAdView = {
			0x7f010008, 0x7f010009
		};
	    public static final int com_nexage_android_NexageAdView_animation = 1;
	    public static final int com_nexage_android_NexageAdView_position = 0;
		
		public static final int[] com_facebook_like_view = {
			0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017,
			0x7f010018
		};
		
		public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
		public static final int com_facebook_like_view_com_facebook_object_id = 1;
		public static final int com_facebook_like_view_com_facebook_object_type = 2;
		public static final int com_facebook_like_view_com_facebook_style = 3;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
		
		public static final int[] com_facebook_login_view = {
			0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c
		};
		public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
		public static final int com_facebook_login_view_com_facebook_login_text = 1;
		public static final int com_facebook_login_view_com_facebook_logout_text = 2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
		
		public static final int[] com_facebook_profile_picture_view = {
			0x7f01001d, 0x7f01001e
		};
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
	
		public static final int[] com_playhaven_android_view_Badge = {
			0x7f01000a, 0x7f01000c
		};
	    public static final int com_playhaven_android_view_Badge_badgeTextColor = 1;
	    public static final int com_playhaven_android_view_Badge_placementTag = 0;
		
		public static final int[] com_playhaven_android_view_PlayHavenView = {
				0x7f01000a, 0x7f01000b
			};
		public static final int com_playhaven_android_view_PlayHavenView_cuDisplayOptions = 1;
		public static final int com_playhaven_android_view_PlayHavenView_placementTag = 0;
		

	}
	
	public static final class style {
	    public static final int AppBaseTheme = 0x7f050000;
	    public static final int AppTheme = 0x7f050020;
	    public static final int Base_CardView = 0x7f05001d;
	    public static final int CardView = 0x7f05001c;
	    public static final int CardView_Dark = 0x7f05001e;
	    public static final int CardView_Light = 0x7f05001f;
	    public static final int MessengerButton = 0x7f050006;
	    public static final int MessengerButtonText = 0x7f05000d;
	    public static final int MessengerButtonText_Blue = 0x7f05000e;
	    public static final int MessengerButtonText_Blue_Large = 0x7f05000f;
	    public static final int MessengerButtonText_Blue_Small = 0x7f050010;
	    public static final int MessengerButtonText_White = 0x7f050011;
	    public static final int MessengerButtonText_White_Large = 0x7f050012;
	    public static final int MessengerButtonText_White_Small = 0x7f050013;
	    public static final int MessengerButton_Blue = 0x7f050007;
	    public static final int MessengerButton_Blue_Large = 0x7f050008;
	    public static final int MessengerButton_Blue_Small = 0x7f050009;
	    public static final int MessengerButton_White = 0x7f05000a;
	    public static final int MessengerButton_White_Large = 0x7f05000b;
	    public static final int MessengerButton_White_Small = 0x7f05000c;
	    public static final int NotificationText = 0x7f050001;
	    public static final int NotificationTitle = 0x7f050002;
	    public static final int Theme_MMTransparent = 0x7f050003;
	    public static final int UnityThemeSelector = 0x7f050021;
	    public static final int com_facebook_auth_dialog = 0x7f050014;
	    public static final int com_facebook_button = 0x7f050015;
	    public static final int com_facebook_button_like = 0x7f050016;
	    public static final int com_facebook_button_send = 0x7f050017;
	    public static final int com_facebook_button_share = 0x7f050018;
	    public static final int com_facebook_loginview_default_style = 0x7f050019;
	    public static final int com_facebook_loginview_silver_style = 0x7f05001a;
	    public static final int com_playhaven_android_view_LoadingAnimation_indicator = 0x7f050005;
	    public static final int com_playhaven_android_view_LoadingAnimation_layout = 0x7f050004;
		public static final int tooltip_bubble_text = 0x7f05001b;
	}
	
    public static final class string {
		public static final int License = 0x7f060054;
		public static final int action_cant_be_completed = 0x7f060055;
		public static final int action_settings = 0x7f060037;
		public static final int adactivity_missing = 0x7f060056;
		public static final int adactivity_no_type = 0x7f060057;
		public static final int adsize_too_big = 0x7f060058;
		public static final int allow = 0x7f060059;
		public static final int already_expanded = 0x7f06005a;
		public static final int app_name = 0x7f060000;
		public static final int appid = 0x7f06005b;
		public static final int back = 0x7f06005c;
		public static final int blank_ad = 0x7f06005d;
		public static final int cancel_request = 0x7f06005e;
		public static final int com_facebook_device_auth_instructions = 0x7f060042;
		public static final int com_facebook_image_download_unknown_error = 0x7f060043;
		public static final int com_facebook_internet_permission_error_message = 0x7f060044;
		public static final int com_facebook_internet_permission_error_title = 0x7f060045;
		public static final int com_facebook_like_button_liked = 0x7f060046;
		public static final int com_facebook_like_button_not_liked = 0x7f060047;
		public static final int com_facebook_loading = 0x7f060048;
		public static final int com_facebook_loginview_cancel_action = 0x7f060049;
		public static final int com_facebook_loginview_log_in_button = 0x7f06004a;
		public static final int com_facebook_loginview_log_in_button_long = 0x7f06004b;
		public static final int com_facebook_loginview_log_out_action = 0x7f06004c;
		public static final int com_facebook_loginview_log_out_button = 0x7f06004d;
		public static final int com_facebook_loginview_logged_in_as = 0x7f06004e;
		public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f06004f;
		public static final int com_facebook_send_button_text = 0x7f060050;
		public static final int com_facebook_share_button_text = 0x7f060051;
		public static final int com_facebook_tooltip_default = 0x7f060052;
		public static final int common_android_wear_notification_needs_update_text = 0x7f06000e;
		public static final int common_android_wear_update_text = 0x7f06001b;
		public static final int common_android_wear_update_title = 0x7f060019;
		public static final int common_google_play_services_api_unavailable_text = 0x7f060038;
		public static final int common_google_play_services_enable_button = 0x7f060017;
		public static final int common_google_play_services_enable_text = 0x7f060016;
		public static final int common_google_play_services_enable_title = 0x7f060015;
		public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f060010;
		public static final int common_google_play_services_install_button = 0x7f060014;
		public static final int common_google_play_services_install_text_phone = 0x7f060012;
		public static final int common_google_play_services_install_text_tablet = 0x7f060013;
		public static final int common_google_play_services_install_title = 0x7f060011;
		public static final int common_google_play_services_invalid_account_text = 0x7f06001f;
		public static final int common_google_play_services_invalid_account_title = 0x7f06001e;
		public static final int common_google_play_services_needs_enabling_title = 0x7f06000f;
		public static final int common_google_play_services_network_error_text = 0x7f06001d;
		public static final int common_google_play_services_network_error_title = 0x7f06001c;
		public static final int common_google_play_services_notification_needs_installation_title = 0x7f06000c;
		public static final int common_google_play_services_notification_needs_update_title = 0x7f06000d;
		public static final int common_google_play_services_notification_ticker = 0x7f06000b;
		public static final int common_google_play_services_resolution_required_text = 0x7f060039;
		public static final int common_google_play_services_resolution_required_title = 0x7f06003a;
		public static final int common_google_play_services_restricted_profile_text = 0x7f06003b;
		public static final int common_google_play_services_restricted_profile_title = 0x7f06003c;
		public static final int common_google_play_services_sign_in_failed_text = 0x7f06003d;
		public static final int common_google_play_services_sign_in_failed_title = 0x7f06003e;
		public static final int common_google_play_services_unknown_issue = 0x7f060020;
		public static final int common_google_play_services_unsupported_text = 0x7f060022;
		public static final int common_google_play_services_unsupported_title = 0x7f060021;
		public static final int common_google_play_services_update_button = 0x7f060023;
		public static final int common_google_play_services_update_text = 0x7f06001a;
		public static final int common_google_play_services_update_title = 0x7f060018;
		public static final int common_google_play_services_updating_text = 0x7f06003f;
		public static final int common_google_play_services_updating_title = 0x7f060040;
		public static final int common_google_play_services_wear_update_text = 0x7f060041;
		public static final int common_open_on_phone = 0x7f060026;
		public static final int common_signin_button_text = 0x7f060024;
		public static final int common_signin_button_text_long = 0x7f060025;
		public static final int console_message = 0x7f06005f;
		public static final int conversion_pixel = 0x7f060060;
		public static final int conversion_pixel_delay = 0x7f060061;
		public static final int conversion_pixel_fail = 0x7f060062;
		public static final int conversion_pixel_success = 0x7f060063;
		public static final int create_calendar_event = 0x7f060064;
		public static final int deny = 0x7f060065;
		public static final int destroy_int = 0x7f060066;
		public static final int empty_queue = 0x7f060067;
		public static final int fetch_url = 0x7f060068;
		public static final int fetcher_start_auto = 0x7f060069;
		public static final int fetcher_start_single = 0x7f06006a;
		public static final int fire_cb_requester_null = 0x7f06006b;
		public static final int fire_cb_result_null = 0x7f06006c;
		public static final int first_opensdk_launch = 0x7f06006d;
		public static final int forward = 0x7f06006e;
		public static final int found_n_in_xml = 0x7f06006f;
		public static final int fullscreen_video_hide_error = 0x7f060070;
		public static final int fullscreen_video_show_error = 0x7f060071;
		public static final int get_ad_listener = 0x7f060072;
		public static final int get_allowed_sizes = 0x7f060073;
		public static final int get_auto_refresh = 0x7f060074;
		public static final int get_bg = 0x7f060075;
		public static final int get_gender = 0x7f060076;
		public static final int get_height = 0x7f060077;
		public static final int get_max_height = 0x7f060078;
		public static final int get_max_width = 0x7f060079;
		public static final int get_opens_native_browser = 0x7f06007a;
		public static final int get_override_max_size = 0x7f06007b;
		public static final int get_period = 0x7f06007c;
		public static final int get_placement_id = 0x7f06007d;
		public static final int get_should_resume = 0x7f06007e;
		public static final int get_width = 0x7f06007f;
		public static final int handler_message_pass = 0x7f060080;
		public static final int hello_world = 0x7f060036;
		public static final int hidden = 0x7f060081;
		public static final int hint = 0x7f060032;
		public static final int hint_opt = 0x7f060033;
		public static final int html5_geo_permission_prompt = 0x7f060082;
		public static final int html5_geo_permission_prompt_title = 0x7f060083;
		public static final int http_bad_status = 0x7f060084;
		public static final int http_io = 0x7f060085;
		public static final int http_timeout = 0x7f060086;
		public static final int http_unknown = 0x7f060087;
		public static final int http_unreachable = 0x7f060088;
		public static final int ignoring_url = 0x7f060089;
		public static final int init = 0x7f06008a;
		public static final int instance_exception = 0x7f06008b;
		public static final int instantiating_class = 0x7f06008c;
		public static final int js_alert = 0x7f06008d;
		public static final int load_ad_int = 0x7f06008e;
		public static final int loading = 0x7f06008f;
		public static final int main_text = 0x7f060031;
		public static final int making_adman = 0x7f060090;
		public static final int max_size_not_set = 0x7f060091;
		public static final int mediated_no_ads = 0x7f060092;
		public static final int mediated_request = 0x7f060093;
		public static final int mediated_request_error = 0x7f060094;
		public static final int mediated_request_exception = 0x7f060095;
		public static final int mediated_request_null_activity = 0x7f060096;
		public static final int mediated_view_null = 0x7f060097;
		public static final int mediation_adding_invalid = 0x7f060098;
		public static final int mediation_finish = 0x7f060099;
		public static final int mediation_instantiation_failure = 0x7f06009a;
		public static final int mediation_timeout = 0x7f06009b;
		public static final int messenger_send_button_text = 0x7f060053;
		public static final int mmadsdk_app_name = 0x7f060027;
		public static final int moot_restart = 0x7f06009c;
		public static final int native_tag = 0x7f06009d;
		public static final int new_ad_since = 0x7f06009e;
		public static final int new_adview = 0x7f06009f;
		public static final int no_connectivity = 0x7f0600a0;
		public static final int no_placement_id = 0x7f0600a1;
		public static final int no_response = 0x7f0600a2;
		public static final int no_size_info = 0x7f0600a3;
		public static final int no_user_interaction = 0x7f0600a4;
		public static final int not_first_opensdk_launch = 0x7f0600a5;
		public static final int number_format = 0x7f0600a6;
		public static final int open_browser = 0x7f0600a7;
		public static final int opening_app_store = 0x7f0600a8;
		public static final int opening_inapp = 0x7f0600a9;
		public static final int opening_native = 0x7f0600aa;
		public static final int opening_native_current = 0x7f0600ab;
		public static final int opening_url = 0x7f0600ac;
		public static final int opening_url_failed = 0x7f0600ad;
		public static final int permissions_internet = 0x7f0600ae;
		public static final int permissions_missing_location = 0x7f0600af;
		public static final int permissions_missing_network_state = 0x7f0600b0;
		public static final int placement_id = 0x7f0600b1;
		public static final int platform_opt = 0x7f060034;
		public static final int play_vide_no_uri = 0x7f0600b2;
		public static final int playhaven_public_api_server = 0x7f060028;
		public static final int playhaven_request_content = 0x7f06002b;
		public static final int playhaven_request_event = 0x7f06002f;
		public static final int playhaven_request_iap_tracking = 0x7f06002d;
		public static final int playhaven_request_install = 0x7f060030;
		public static final int playhaven_request_open_v3 = 0x7f060029;
		public static final int playhaven_request_open_v4 = 0x7f06002a;
		public static final int playhaven_request_push = 0x7f06002e;
		public static final int playhaven_request_subcontent = 0x7f06002c;
		public static final int refresh = 0x7f0600b3;
		public static final int request_delayed_by_x_ms = 0x7f0600b4;
		public static final int request_parameter_override_attempt = 0x7f0600b5;
		public static final int resize = 0x7f0600b6;
		public static final int response_blank = 0x7f0600b7;
		public static final int response_body = 0x7f0600b8;
		public static final int response_error = 0x7f0600b9;
		public static final int response_header = 0x7f0600ba;
		public static final int response_json_error = 0x7f0600bb;
		public static final int response_no_ads = 0x7f0600bc;
		public static final int result_cb_bad_response = 0x7f0600bd;
		public static final int result_cb_ignored = 0x7f0600be;
		public static final int screen_off_stop = 0x7f0600bf;
		public static final int screen_on_start = 0x7f0600c0;
		public static final int set_ad_listener = 0x7f0600c1;
		public static final int set_allowed_sizes = 0x7f0600c2;
		public static final int set_auto_refresh = 0x7f0600c3;
		public static final int set_bg = 0x7f0600c4;
		public static final int set_gender = 0x7f0600c5;
		public static final int set_height = 0x7f0600c6;
		public static final int set_max_size = 0x7f0600c7;
		public static final int set_opens_native_browser = 0x7f0600c8;
		public static final int set_orientation_properties = 0x7f0600c9;
		public static final int set_override_max_size = 0x7f0600ca;
		public static final int set_period = 0x7f0600cb;
		public static final int set_placement_id = 0x7f0600cc;
		public static final int set_should_resume = 0x7f0600cd;
		public static final int set_size = 0x7f0600ce;
		public static final int set_width = 0x7f0600cf;
		public static final int show_int = 0x7f0600d0;
		public static final int show_loading_indicator_xml = 0x7f0600d1;
		public static final int start = 0x7f0600d2;
		public static final int stop = 0x7f0600d3;
		public static final int store_picture_accept = 0x7f0600d4;
		public static final int store_picture_decline = 0x7f0600d5;
		public static final int store_picture_error = 0x7f0600d6;
		public static final int store_picture_message = 0x7f0600d7;
		public static final int store_picture_title = 0x7f0600d8;
		public static final int title_activity_four_banners = 0x7f060035;
		public static final int too_old = 0x7f0600d9;
		public static final int transition_direction = 0x7f0600da;
		public static final int transition_duration = 0x7f0600db;
		public static final int transition_type = 0x7f0600dc;
		public static final int ua = 0x7f0600dd;
		public static final int unhidden = 0x7f0600de;
		public static final int unityads_buffering_text = 0x7f060004;
		public static final int unityads_default_video_length_text = 0x7f06000a;
		public static final int unityads_lib_name = 0x7f060001;
		public static final int unityads_mute_character = 0x7f060003;
		public static final int unityads_skip_video_prefix = 0x7f060007;
		public static final int unityads_skip_video_suffix = 0x7f060008;
		public static final int unityads_skip_video_text = 0x7f060009;
		public static final int unityads_tap_to_continue = 0x7f060002;
		public static final int unityads_video_end_prefix = 0x7f060005;
		public static final int unityads_video_end_suffix = 0x7f060006;
		public static final int unknown_exception = 0x7f0600df;
		public static final int unsupported_encoding = 0x7f0600e0;
		public static final int unsupported_mraid = 0x7f0600e1;
		public static final int webclient_error = 0x7f0600e2;
		public static final int webview_loading = 0x7f0600e3;
		public static final int webview_received_error = 0x7f0600e4;
		public static final int xml_ad_height = 0x7f0600e5;
		public static final int xml_ad_width = 0x7f0600e6;
		public static final int xml_load_landing_page_in_background = 0x7f0600e7;
		public static final int xml_set_auto_refresh = 0x7f0600e8;
		public static final int xml_set_expands_to_full_screen_width = 0x7f0600e9;
		public static final int xml_set_opens_native_browser = 0x7f0600ea;
		public static final int xml_set_period = 0x7f0600eb;
		public static final int xml_set_should_reload = 0x7f0600ec;
		public static final int xml_set_test = 0x7f0600ed;
	}
	
    public static final class raw {
		public static final int anjam = 0x7f040000;
		public static final int gtm_analytics = 0x7f040001;
		public static final int mraid = 0x7f040002;
		public static final int sdkjs = 0x7f040003;
	}

	public static final class menu {
	    public static final int no_menu = 0x7f0c0000;
	}

	public static final class layout {
		public static final int activity_four_banners = 0x7f030000;
		public static final int activity_in_app_browser = 0x7f030001;
		public static final int com_facebook_activity_layout = 0x7f030002;
		public static final int com_facebook_device_auth_dialog_fragment = 0x7f030003;
		public static final int com_facebook_login_fragment = 0x7f030004;
		public static final int com_facebook_tooltip_bubble = 0x7f030005;
		public static final int main = 0x7f030006;
		public static final int main_list = 0x7f030007;
		public static final int messenger_button_send_blue_large = 0x7f030008;
		public static final int messenger_button_send_blue_round = 0x7f030009;
		public static final int messenger_button_send_blue_small = 0x7f03000a;
		public static final int messenger_button_send_white_large = 0x7f03000b;
		public static final int messenger_button_send_white_round = 0x7f03000c;
		public static final int messenger_button_send_white_small = 0x7f03000d;
		public static final int mraid_browser = 0x7f03000e;
		public static final int notification_layout = 0x7f03000f;
		public static final int pflex_sdk_main = 0x7f030010;
		public static final int playhaven_activity = 0x7f030011;
		public static final int playhaven_dialog = 0x7f030012;
		public static final int playhaven_exit = 0x7f030013;
		public static final int playhaven_loadinganim = 0x7f030014;
		public static final int playhaven_overlay = 0x7f030015;
		public static final int video_loading_progress = 0x7f03001b;
		public static final int simplerow = 0x7f030016;
		public static final int unityads_button_pause =  0x7f030018;
		public static final int unityads_view_video_paused =  0x7f030019;
		public static final int unityads_view_video_play =  0x7f03001a;
		public static final int unityads_button_audio_toggle =  0x7f030017;
		
	}
	
	public static final class integer {
	    public static final int google_play_services_version = 0x7f0b0000;
	}
	
	public static final class id {
		
		public static final int BANNER = 0x7f0a0008;
		public static final int RECTANGLE = 0x7f0a0009;
		public static final int ADMOB = 0x7f0a000a;
		public static final int MOPUB = 0x7f0a000b;
		public static final int OTHER = 0x7f0a000c;
		public static final int MALE = 0x7f0a000e;
		public static final int FEMALE = 0x7f0a000d;
		public static final int animation = 0x7f0a000f;
		public static final int auto = 0x7f0a0010;
		public static final int adjust_height = 0x7f0a0013;
		public static final int adjust_width = 0x7f0a0014;
		public static final int none = 0x7f0a0011;
		public static final int overlay = 0x7f0a0012;
		public static final int dark = 0x7f0a0018;
		public static final int light = 0x7f0a0019;
		public static final int standard = 0x7f0a0016;
		public static final int wide = 0x7f0a0017;
		public static final int icon_only = 0x7f0a0015;
		public static final int open_graph = 0x7f0a001a;
		public static final int page = 0x7f0a001b;
		public static final int unknown = 0x7f0a001c;
		public static final int inline = 0x7f0a0020;
		public static final int inline_video_mute_unmute_button=0x7f0a0000;
		public static final int inline_video_play_pause_button=0x7f0a0001;
		public static final int light_box_video_view=0x7f0a0002;
		public static final int vast_video_control_buttons=0x7f0a0003;
		public static final int mmadsdk_inline_video_mute_unmute_button=0x7f0a0004;
		public static final int mmadsdk_inline_video_play_pause_button=0x7f0a0005;
		public static final int mmadsdk_light_box_video_view=0x7f0a0006;
		public static final int mmadsdk_vast_video_control_buttons=0x7f0a0007;
		public static final int top = 0x7f0a0021;
		public static final int bottom = 0x7f0a001f;
		public static final int left = 0x7f0a0023;
		public static final int center = 0x7f0a0022;
		public static final int right = 0x7f0a0024;
		public static final int automatic = 0x7f0a0025;
		public static final int display_always = 0x7f0a0026;
		public static final int never_display = 0x7f0a0027;
		public static final int large = 0x7f0a0028;
		public static final int normal = 0x7f0a0029;
		public static final int small = 0x7f0a002a;
		public static final int fade = 0x7f0a002b;
		public static final int movein = 0x7f0a002c;
		public static final int push = 0x7f0a002d;
		public static final int random = 0x7f0a002e;
		public static final int reveal = 0x7f0a002f;
		public static final int down = 0x7f0a0030;
		public static final int up = 0x7f0a0031;
		public static final int l_for_bottons = 0x7f0a0032;
		public static final int left_button = 0x7f0a0033;
		public static final int right_button = 0x7f0a0034;
		public static final int Ad1 = 0x7f0a0035;
		public static final int Ad2 = 0x7f0a0036;
		public static final int progress_bar = 0x7f0a0037;
		public static final int web_view = 0x7f0a0038;
		public static final int ll = 0x7f0a003a;
		public static final int open_browser = 0x7f0a003b;
		public static final int browser_back = 0x7f0a003c;
		public static final int browser_forward = 0x7f0a003d;
		public static final int browser_refresh = 0x7f0a003e;
		public static final int button = 0x7f0a001e;
		public static final int bar = 0x7f0a0039;
		public static final int box_count = 0x7f0a001d;
		public static final int cancel_button = 0x7f0a0043;
		public static final int com_facebook_body_frame = 0x7f0a0045;
		public static final int com_facebook_button_xout = 0x7f0a0047;
		public static final int com_facebook_device_auth_instructions = 0x7f0a0041;
		public static final int com_facebook_device_dialog_title = 0x7f0a0040;
		public static final int com_facebook_fragment_container = 0x7f0a003f;
		public static final int com_facebook_login_activity_progress_bar = 0x7f0a0044;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0a0049;
		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0a0048;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0a0046;
		public static final int confirmation_code = 0x7f0a0042;
		public static final int mainView = 0x7f0a004a;
		public static final int Ad = 0x7f0a004b;
		public static final int lforButtons = 0x7f0a004c;
		public static final int send = 0x7f0a004d;
		public static final int clearLog = 0x7f0a004e;
		public static final int casheInter = 0x7f0a0050;
		public static final int casheStartAppWall = 0x7f0a0053;
		public static final int showInter = 0x7f0a0051;
		public static final int casheCbstMoreApps = 0x7f0a0055;
		public static final int lforButtons2 = 0x7f0a004f;
		public static final int showStartAppWall = 0x7f0a0054;
		public static final int lforButtons3 = 0x7f0a0052;
		public static final int showCbstMoreApps = 0x7f0a0056;
		public static final int logTV = 0x7f0a0057;
		public static final int four_banners_button = 0x7f0a0058;
		public static final int start_button = 0x7f0a0059;
		public static final int switch_b = 0x7f0a005a;
		public static final int switch_i = 0x7f0a005b;
		public static final int edit_text = 0x7f0a005c;
		public static final int opt_text = 0x7f0a005d;
		public static final int edit_platform = 0x7f0a005e;
		public static final int mainListView = 0x7f0a005f;
		public static final int messenger_send_button = 0x7f0a0060;
		public static final int relativeLayout1 = 0x7f0a0061;
		public static final int linearLayout1 = 0x7f0a0062;
		public static final int browserBackButton = 0x7f0a0063;
		public static final int browserForwardButton = 0x7f0a0064;
		public static final int browserRefreshButton = 0x7f0a0065;
		public static final int browserCloseButton = 0x7f0a0066;
		public static final int webView = 0x7f0a0067;
		public static final int notification_layout_image = 0x7f0a0068;
		public static final int notification_layout_text = 0x7f0a0069;
		public static final int notification_layout_title = 0x7f0a006a;
		public static final int action_settings = 0x7f0a0081;
		public static final int com_playhaven_android_view_Exit = 0x7f0a006e;
		public static final int com_playhaven_android_view_Exit_button = 0x7f0a006f;
		public static final int com_playhaven_android_view_LoadingAnimation = 0x7f0a0070;
		public static final int com_playhaven_android_view_Overlay = 0x7f0a0071;
		public static final int main = 0x7f0a006b;
		public static final int playhaven_activity_view = 0x7f0a006c;
		public static final int playhaven_dialog_view = 0x7f0a006d;
		public static final int rowTextView = 0x7f0a0072;
		public static final int CheckBox01 = 0x7f0a0073;
		public static final int CheckBox02 = 0x7f0a0074;
		public static final int unityAdsMuteButtonSpeakerWaves=0x7f0a0075;
		public static final int unityAdsMuteButtonSpeakerX = 0x7f0a0076;
		public static final int unityAdsPauseButton = 0x7f0a0077;
		public static final int unityAdsVideoView = 0x7f0a0078;
		public static final int unityAdsVideoSkipText = 0x7f0a0079;
		public static final int unityAdsVideoBufferingText = 0x7f0a007a;
		public static final int unityAdsVideoCountDown = 0x7f0a007b;
		public static final int unityAdsVideoTimeLeftPrefix = 0x7f0a007c;
		public static final int unityAdsVideoTimeLeftText = 0x7f0a007d;
		public static final int unityAdsVideoTimeLeftSuffix = 0x7f0a007e;
		public static final int unityAdsAudioToggleView = 0x7f0a007f;
		public static final int progress_indicator = 0x7f0a0080;

	}
	
    public static final class drawable {
		public static final int app_icon = 0x7f020000;
		public static final int bkgrnd = 0x7f020001;
		public static final int close = 0x7f020002;
		public static final int close_button_normal = 0x7f020003;
		public static final int close_button_pressed = 0x7f020004;
		public static final int com_facebook_auth_dialog_background = 0x7f020005;
		public static final int com_facebook_auth_dialog_cancel_background = 0x7f020006;
		public static final int com_facebook_auth_dialog_header_background = 0x7f020007;
		public static final int com_facebook_button_background = 0x7f020008;
		public static final int com_facebook_button_icon = 0x7f020009;
		public static final int com_facebook_button_icon_blue = 0x7f02000a;
		public static final int com_facebook_button_icon_white = 0x7f02000b;
		public static final int com_facebook_button_like_background = 0x7f02000c;
		public static final int com_facebook_button_like_icon_selected = 0x7f02000d;
		public static final int com_facebook_button_login_silver_background = 0x7f02000e;
		public static final int com_facebook_button_send_background = 0x7f02000f;
		public static final int com_facebook_button_send_icon_blue = 0x7f020010;
		public static final int com_facebook_button_send_icon_white = 0x7f020011;
		public static final int com_facebook_close = 0x7f020012;
		public static final int com_facebook_favicon_white = 0x7f020013;
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f020014;
		public static final int com_facebook_profile_picture_blank_square = 0x7f020015;
		public static final int com_facebook_send_button_icon = 0x7f020016;
		public static final int com_facebook_tooltip_black_background = 0x7f020017;
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f020018;
		public static final int com_facebook_tooltip_black_topnub = 0x7f020019;
		public static final int com_facebook_tooltip_black_xout = 0x7f02001a;
		public static final int com_facebook_tooltip_blue_background = 0x7f02001b;
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02001c;
		public static final int com_facebook_tooltip_blue_topnub = 0x7f02001d;
		public static final int com_facebook_tooltip_blue_xout = 0x7f02001e;
		public static final int common_full_open_on_phone = 0x7f02001f;
		public static final int common_google_signin_btn_icon_dark = 0x7f020020;
		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020021;
		public static final int common_google_signin_btn_icon_dark_focused = 0x7f020022;
		public static final int common_google_signin_btn_icon_dark_normal = 0x7f020023;
		public static final int common_google_signin_btn_icon_dark_pressed = 0x7f020024;
		public static final int common_google_signin_btn_icon_light = 0x7f020025;
		public static final int common_google_signin_btn_icon_light_disabled = 0x7f020026;
		public static final int common_google_signin_btn_icon_light_focused = 0x7f020027;
		public static final int common_google_signin_btn_icon_light_normal = 0x7f020028;
		public static final int common_google_signin_btn_icon_light_pressed = 0x7f020029;
		public static final int common_google_signin_btn_text_dark = 0x7f02002a;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f02002b;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f02002c;
		public static final int common_google_signin_btn_text_dark_normal = 0x7f02002d;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f02002e;
		public static final int common_google_signin_btn_text_light = 0x7f02002f;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f020030;
		public static final int common_google_signin_btn_text_light_focused = 0x7f020031;
		public static final int common_google_signin_btn_text_light_normal = 0x7f020032;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f020033;
		public static final int common_ic_googleplayservices = 0x7f020034;
		public static final int common_plus_signin_btn_icon_dark = 0x7f020035;
		public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f020036;
		public static final int common_plus_signin_btn_icon_dark_focused = 0x7f020037;
		public static final int common_plus_signin_btn_icon_dark_normal = 0x7f020038;
		public static final int common_plus_signin_btn_icon_dark_pressed = 0x7f020039;
		public static final int common_plus_signin_btn_icon_light = 0x7f02003a;
		public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02003b;
		public static final int common_plus_signin_btn_icon_light_focused = 0x7f02003c;
		public static final int common_plus_signin_btn_icon_light_normal = 0x7f02003d;
		public static final int common_plus_signin_btn_icon_light_pressed = 0x7f02003e;
		public static final int common_plus_signin_btn_text_dark = 0x7f02003f;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020040;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f020041;
		public static final int common_plus_signin_btn_text_dark_normal = 0x7f020042;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f020043;
		public static final int common_plus_signin_btn_text_light = 0x7f020044;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f020045;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f020046;
		public static final int common_plus_signin_btn_text_light_normal = 0x7f020047;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f020048;
		public static final int common_signin_btn_icon_dark = 0x7f020049;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f02004a;
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02004b;
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02004c;
		public static final int common_signin_btn_icon_disabled_light = 0x7f02004d;
		public static final int common_signin_btn_icon_focus_dark = 0x7f02004e;
		public static final int common_signin_btn_icon_focus_light = 0x7f02004f;
		public static final int common_signin_btn_icon_light = 0x7f020050;
		public static final int common_signin_btn_icon_normal_dark = 0x7f020051;
		public static final int common_signin_btn_icon_normal_light = 0x7f020052;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f020053;
		public static final int common_signin_btn_icon_pressed_light = 0x7f020054;
		public static final int common_signin_btn_text_dark = 0x7f020055;
		public static final int common_signin_btn_text_disabled_dark = 0x7f020056;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020057;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020058;
		public static final int common_signin_btn_text_disabled_light = 0x7f020059;
		public static final int common_signin_btn_text_focus_dark = 0x7f02005a;
		public static final int common_signin_btn_text_focus_light = 0x7f02005b;
		public static final int common_signin_btn_text_light = 0x7f02005c;
		public static final int common_signin_btn_text_normal_dark = 0x7f02005d;
		public static final int common_signin_btn_text_normal_light = 0x7f02005e;
		public static final int common_signin_btn_text_pressed_dark = 0x7f02005f;
		public static final int common_signin_btn_text_pressed_light = 0x7f020060;
		public static final int default_banner = 0x7f020061;
		public static final int default_video_poster = 0x7f020062;
		public static final int expand_collapse = 0x7f020063;
		public static final int fullscreen = 0x7f020064;
		public static final int gradient = 0x7f020065;
		public static final int gradient2 = 0x7f020066;
		public static final int gradient3 = 0x7f020067;
		public static final int ic_launcher = 0x7f020068;
		public static final int ic_plusone_medium_off_client = 0x7f020069;
		public static final int ic_plusone_small_off_client = 0x7f02006a;
		public static final int ic_plusone_standard_off_client = 0x7f02006b;
		public static final int ic_plusone_tall_off_client = 0x7f02006c;
		public static final int inline_video_progress_bar = 0x7f02006d;
		public static final int leftarrow = 0x7f02006e;
		public static final int lightbox_down = 0x7f02006f;
		public static final int lightbox_replay = 0x7f020070;
		public static final int messenger_bubble_large_blue = 0x7f020071;
		public static final int messenger_bubble_large_white = 0x7f020072;
		public static final int messenger_bubble_small_blue = 0x7f020073;
		public static final int messenger_bubble_small_white = 0x7f020074;
		public static final int messenger_button_blue_bg_round = 0x7f020075;
		public static final int messenger_button_blue_bg_selector = 0x7f020076;
		public static final int messenger_button_send_round_shadow = 0x7f020077;
		public static final int messenger_button_white_bg_round = 0x7f020078;
		public static final int messenger_button_white_bg_selector = 0x7f020079;
		public static final int mute_unmute = 0x7f02007a;
		public static final int no_sound = 0x7f02007b;
		public static final int notify_icon_big = 0x7f02007c;
		public static final int notify_icon_small = 0x7f02007d;
		public static final int pause = 0x7f02007e;
		public static final int play = 0x7f02007f;
		public static final int play_pause = 0x7f020080;
		public static final int playhaven = 0x7f020081;
		public static final int playhaven_badge = 0x7f020082;
		public static final int playhaven_overlay = 0x7f020083;
		public static final int progress = 0x7f020084;
		public static final int refresh = 0x7f020085;
		public static final int rightarrow = 0x7f020086;
		public static final int sound = 0x7f020087;
		public static final int unfullscreen = 0x7f020088;
		public static final int unityads_background_button_pause = 0x7f020089;
		public static final int unityads_icon_play =  0x7f02008a;
		public static final int unityads_icon_speaker_base = 0x7f02008b;
		public static final int unityads_icon_speaker_triangle  = 0x7f02008c;
		public static final int unityads_icon_speaker_waves = 0x7f02008d;
		public static final int unleftarrow = 0x7f02008e;
		public static final int unrightarrow = 0x7f02008f;
	    public static final int vast_close = 0x7f020090;
	    public static final int vast_opacity = 0x7f020091;
	    public static final int vast_replay = 0x7f020092;
	    public static final int vast_skip = 0x7f020093;
	}
	
    public static final class dimen {
		public static final int ad_button_height = 0x7f090000;
		public static final int ad_button_padding_left = 0x7f090001;
		public static final int ad_button_width = 0x7f090002;
		public static final int control_button_height = 0x7f090003;
		public static final int control_button_max_width_height = 0x7f090004;
		public static final int control_button_min_width_height = 0x7f090005;
		public static final int control_button_width = 0x7f090006;
		public static final int lightbox_bottom_margin = 0x7f090007;
		public static final int lightbox_fullscreen_companion_top_margin = 0x7f090008;
		public static final int lightbox_height = 0x7f090009;
		public static final int lightbox_minimize_button_height = 0x7f09000a;
		public static final int lightbox_minimize_button_right_margin = 0x7f09000b;
		public static final int lightbox_minimize_button_top_margin = 0x7f09000c;
		public static final int lightbox_minimize_button_width = 0x7f09000d;
		public static final int lightbox_replay_button_height = 0x7f09000e;
		public static final int lightbox_replay_button_width = 0x7f09000f;
		public static final int lightbox_right_margin = 0x7f090010;
		public static final int lightbox_top_margin = 0x7f090011;
		public static final int lightbox_width = 0x7f090012;
		public static final int mraid_resize_close_area_size = 0x7f090013;
		public static final int activity_horizontal_margin = 0x7f090014;
		public static final int activity_vertical_margin = 0x7f090015;
		public static final int ads_width_pad = 0x7f090016;
		public static final int ads_translation_xR = 0x7f090017;
		public static final int ads_translation_xR_pad = 0x7f090018;
		public static final int ads_translation_xL = 0x7f090019;
		public static final int ads_translation_xL_pad = 0x7f09001a;
		public static final int mmadsdk_ad_button_height = 0x7f09001b;
		public static final int mmadsdk_ad_button_padding_left = 0x7f09001c;
		public static final int mmadsdk_ad_button_width = 0x7f09001d;
		public static final int mmadsdk_control_button_height = 0x7f09001e;
		public static final int mmadsdk_control_button_max_width_height = 0x7f09001f;
		public static final int mmadsdk_control_button_min_width_height = 0x7f090020;
		public static final int mmadsdk_control_button_width = 0x7f090021;
		public static final int mmadsdk_lightbox_bottom_margin = 0x7f090022;
		public static final int mmadsdk_lightbox_fullscreen_companion_top_margin = 0x7f090023;
		public static final int mmadsdk_lightbox_height = 0x7f090024;
		public static final int mmadsdk_lightbox_minimize_button_height = 0x7f090025;
		public static final int mmadsdk_lightbox_minimize_button_right_margin = 0x7f090026;
		public static final int mmadsdk_lightbox_minimize_button_top_margin = 0x7f090027;
		public static final int mmadsdk_lightbox_minimize_button_width = 0x7f090028;
		public static final int mmadsdk_lightbox_replay_button_height = 0x7f090029;
		public static final int mmadsdk_lightbox_replay_button_width = 0x7f09002a;
		public static final int mmadsdk_lightbox_right_margin = 0x7f09002b;
		public static final int mmadsdk_lightbox_top_margin = 0x7f09002c;
		public static final int mmadsdk_lightbox_width = 0x7f09002d;
		
		public static final int mmadsdk_mraid_resize_close_area_size = 0x7f09002e;
		public static final int com_facebook_auth_dialog_corner_radius = 0x7f09002f;
		public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f090030;
		public static final int com_facebook_button_corner_radius = 0x7f090031;
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f090032;
		public static final int com_facebook_likeboxcountview_border_width = 0x7f090033;
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f090034;
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f090035;
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f090036;
		public static final int com_facebook_likeboxcountview_text_size = 0x7f090037;
		public static final int com_facebook_likeview_edge_padding = 0x7f090038;
		public static final int com_facebook_likeview_internal_padding = 0x7f090039;
		public static final int com_facebook_likeview_text_size = 0x7f09003a;
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09003b;
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f09003c;
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f09003d;
		public static final int com_facebook_share_button_compound_drawable_padding = 0x7f09003e;
		public static final int com_facebook_share_button_padding_bottom = 0x7f09003f;
		public static final int com_facebook_share_button_padding_left = 0x7f090040;
		public static final int com_facebook_share_button_padding_right = 0x7f090041;
		public static final int com_facebook_share_button_padding_top = 0x7f090042;
		public static final int com_facebook_share_button_text_size = 0x7f090043;
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f090044;
	    public static final int cardview_compat_inset_shadow = 0x7f090045;
	    public static final int cardview_default_elevation = 0x7f090046;
	    public static final int cardview_default_radius = 0x7f090047;
	}
	
	public static final class color {
		public static final int inline_video_controls_background = 0x7f080000;
		public static final int lightbox_curtain_background = 0x7f080001;
		public static final int mmadsdk_inline_video_controls_background = 0x7f08000c;
		public static final int mmadsdk_lightbox_curtain_background = 0x7f08000d;
		public static final int common_action_bar_splitter = 0x7f08000b;
	    public static final int common_signin_btn_default_background = 0x7f08000a;
		public static final int common_signin_btn_dark_text_default = 0x7f080002;
		public static final int common_signin_btn_dark_text_pressed = 0x7f080003;
		public static final int common_signin_btn_dark_text_disabled = 0x7f080004;
		public static final int common_signin_btn_dark_text_focused = 0x7f080005;
		public static final int common_signin_btn_light_text_default = 0x7f080006;
		public static final int common_signin_btn_light_text_pressed = 0x7f080007;
		public static final int common_signin_btn_light_text_disabled = 0x7f080008;
		public static final int common_signin_btn_light_text_focused = 0x7f080009;
		public static final int common_signin_btn_text_dark = 0x7f08003a;
		public static final int common_signin_btn_text_light = 0x7f08003b;
		public static final int common_google_signin_btn_text_dark = 0x7f080036;
		public static final int common_google_signin_btn_text_dark_default = 0x7f08000e;
		public static final int common_google_signin_btn_text_dark_pressed = 0x7f080011;
		public static final int common_google_signin_btn_text_dark_disabled = 0x7f08000f;
		public static final int common_google_signin_btn_text_dark_focused = 0x7f080010;
		public static final int common_google_signin_btn_text_light = 0x7f080037;
		public static final int common_google_signin_btn_text_light_default = 0x7f080012;
		public static final int common_google_signin_btn_text_light_pressed = 0x7f080015;
		public static final int common_google_signin_btn_text_light_disabled = 0x7f080013;
		public static final int common_google_signin_btn_text_light_focused = 0x7f080014;
		public static final int common_plus_signin_btn_text_dark = 0x7f080038;
		public static final int common_plus_signin_btn_text_dark_default = 0x7f080016;
		public static final int common_plus_signin_btn_text_dark_pressed = 0x7f080019;
		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f080017;
		public static final int common_plus_signin_btn_text_dark_focused = 0x7f080018;
		public static final int common_plus_signin_btn_text_light = 0x7f080039;
		public static final int common_plus_signin_btn_text_light_default = 0x7f08001a;
		public static final int common_plus_signin_btn_text_light_pressed = 0x7f08001d;
		public static final int common_plus_signin_btn_text_light_disabled = 0x7f08001b;
		public static final int common_plus_signin_btn_text_light_focused = 0x7f08001c;
	    public static final int com_facebook_blue = 0x7f08001e;
	    public static final int com_facebook_button_background_color = 0x7f08001f;
	    public static final int com_facebook_button_background_color_disabled = 0x7f080020;
	    public static final int com_facebook_button_background_color_focused = 0x7f080021;
	    public static final int com_facebook_button_background_color_focused_disabled = 0x7f080022;
	    public static final int com_facebook_button_background_color_pressed = 0x7f080023;
	    public static final int com_facebook_button_background_color_selected = 0x7f080024;
	    public static final int com_facebook_button_border_color_focused = 0x7f080025;
	    public static final int com_facebook_button_login_silver_background_color = 0x7f080026;
	    public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f080027;
	    public static final int com_facebook_button_send_background_color = 0x7f080028;
	    public static final int com_facebook_button_send_background_color_pressed = 0x7f080029;
	    public static final int com_facebook_button_text_color = 0x7f080034;
	    public static final int com_facebook_device_auth_text = 0x7f08002a;
	    public static final int com_facebook_likeboxcountview_border_color = 0x7f08002b;
	    public static final int com_facebook_likeboxcountview_text_color = 0x7f08002c;
	    public static final int com_facebook_likeview_text_color = 0x7f08002d;
	    public static final int com_facebook_messenger_blue = 0x7f08002e;
	    public static final int com_facebook_send_button_text_color = 0x7f080035;
	    public static final int com_facebook_share_button_text_color = 0x7f08002f;
	    public static final int cardview_dark_background = 0x7f080030;
	    public static final int cardview_light_background = 0x7f080031;
	    public static final int cardview_shadow_end_color = 0x7f080032;
	    public static final int cardview_shadow_start_color = 0x7f080033;
	}
	
	public static final class bool {
	    public static final int isTablet = 0x7f070000;
	}

}
