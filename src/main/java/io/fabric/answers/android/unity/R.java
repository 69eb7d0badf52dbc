package io.fabric.answers.android.unity;

/**
 * 自动生成类，修改请注意！
 */
public final class R{
	public static final class attr {
		public static final int appId=2130771968;
		public static final int mediationName=2130771970;
		public static final int adType=2130771969;
		public static final int gender=2130771971;
		public static final int refreshInterval=2130771972;
		public static final int age=2130771973;
		public static final int keywords=2130771974;
		public static final int zipCode=2130771975;
		public static final int position=2130771976;
		public static final int animation=2130771977;
		public static final int placementTag=2130771978;
		public static final int cuDisplayOptions=2130771979;
		public static final int badgeTextColor=2130771980;
		public static final int imageAspectRatioAdjust=2130771981;
		public static final int imageAspectRatio=2130771982;
		public static final int circleCrop=2130771983;
		public static final int buttonSize=2130771984;
		public static final int colorScheme=2130771985;
		public static final int scopeUris=2130771986;
		public static final int com_facebook_foreground_color=2130771987;
		public static final int com_facebook_object_id=2130771988;
		public static final int com_facebook_object_type=2130771989;
		public static final int com_facebook_style=2130771990;
		public static final int com_facebook_auxiliary_view_position=2130771991;
		public static final int com_facebook_horizontal_alignment=2130771992;
		public static final int com_facebook_confirm_logout=2130771993;
		public static final int com_facebook_login_text=2130771994;
		public static final int com_facebook_logout_text=2130771995;
		public static final int com_facebook_tooltip_mode=2130771996;
		public static final int com_facebook_preset_size=2130771997;
		public static final int com_facebook_is_cropped=2130771998;
		public static final int load_landing_page_in_background=2130772010;
		public static final int placement_id=2130772011;
		public static final int show_loading_indicator=2130772012;
		public static final int test=2130772013;
		public static final int adWidth=2130772014;
		public static final int adHeight=2130772015;
		public static final int auto_refresh_interval=2130772017;
		public static final int should_reload_on_resume=2130772016;
		public static final int opens_native_browser=2130772018;
		public static final int expands_to_fit_screen_width=2130772019;
		public static final int transition_type=2130772020;
		public static final int transition_direction=2130772021;
		public static final int transition_duration=2130772022;
		public static final int contentPadding=2130772005;
		public static final int contentPaddingLeft=2130772006;
		public static final int contentPaddingRight=2130772007;
		public static final int contentPaddingTop=2130772008;
		public static final int contentPaddingBottom=2130772009;
		public static final int cardUseCompatPadding=2130772003;
		public static final int cardPreventCornerOverlap=2130772004;
		public static final int cardMaxElevation=2130772002;
		public static final int cardElevation=2130772001;
		public static final int cardBackgroundColor=2130771999;
		public static final int cardCornerRadius=2130772000;
	};

	public static final class drawable {
		public static final int vast_skip=2130837651;
		public static final int vast_replay=2130837650;
		public static final int vast_opacity=2130837649;
		public static final int vast_close=2130837648;
		public static final int unrightarrow=2130837647;
		public static final int unleftarrow=2130837646;
		public static final int unityads_icon_speaker_waves=2130837645;
		public static final int unityads_icon_speaker_base=2130837643;
		public static final int unityads_icon_speaker_triangle=2130837644;
		public static final int unityads_background_button_pause=2130837641;
		public static final int unityads_icon_play=2130837642;
		public static final int unfullscreen=2130837640;
		public static final int sound=2130837639;
		public static final int rightarrow=2130837638;
		public static final int refresh=2130837637;
		public static final int progress=2130837636;
		public static final int playhaven_overlay=2130837635;
		public static final int playhaven_badge=2130837634;
		public static final int playhaven=2130837633;
		public static final int play_pause=2130837632;
		public static final int play=2130837631;
		public static final int pause=2130837630;
		public static final int notify_icon_small=2130837629;
		public static final int notify_icon_big=2130837628;
		public static final int no_sound=2130837627;
		public static final int mute_unmute=2130837626;
		public static final int messenger_button_white_bg_selector=2130837625;
		public static final int messenger_button_white_bg_round=2130837624;
		public static final int messenger_button_send_round_shadow=2130837623;
		public static final int messenger_button_blue_bg_selector=2130837622;
		public static final int messenger_button_blue_bg_round=2130837621;
		public static final int messenger_bubble_small_white=2130837620;
		public static final int messenger_bubble_small_blue=2130837619;
		public static final int messenger_bubble_large_white=2130837618;
		public static final int messenger_bubble_large_blue=2130837617;
		public static final int lightbox_replay=2130837616;
		public static final int lightbox_down=2130837615;
		public static final int leftarrow=2130837614;
		public static final int inline_video_progress_bar=2130837613;
		public static final int ic_plusone_tall_off_client=2130837612;
		public static final int ic_plusone_standard_off_client=2130837611;
		public static final int ic_plusone_small_off_client=2130837610;
		public static final int ic_plusone_medium_off_client=2130837609;
		public static final int ic_launcher=2130837608;
		public static final int gradient3=2130837607;
		public static final int gradient2=2130837606;
		public static final int gradient=2130837605;
		public static final int fullscreen=2130837604;
		public static final int expand_collapse=2130837603;
		public static final int default_video_poster=2130837602;
		public static final int default_banner=2130837601;
		public static final int com_facebook_tooltip_black_xout=2130837530;
		public static final int com_facebook_tooltip_black_topnub=2130837529;
		public static final int com_facebook_tooltip_black_bottomnub=2130837528;
		public static final int com_facebook_tooltip_black_background=2130837527;
		public static final int com_facebook_tooltip_blue_xout=2130837534;
		public static final int com_facebook_tooltip_blue_topnub=2130837533;
		public static final int com_facebook_tooltip_blue_bottomnub=2130837532;
		public static final int com_facebook_tooltip_blue_background=2130837531;
		public static final int bkgrnd=2130837505;
		public static final int com_facebook_send_button_icon=2130837526;
		public static final int com_facebook_profile_picture_blank_square=2130837525;
		public static final int com_facebook_profile_picture_blank_portrait=2130837524;
		public static final int com_facebook_favicon_white=2130837523;
		public static final int com_facebook_close=2130837522;
		public static final int com_facebook_button_send_icon_white=2130837521;
		public static final int com_facebook_button_send_icon_blue=2130837520;
		public static final int com_facebook_button_send_background=2130837519;
		public static final int com_facebook_button_like_icon_selected=2130837517;
		public static final int com_facebook_button_like_background=2130837516;
		public static final int com_facebook_button_login_silver_background=2130837518;
		public static final int com_facebook_button_icon_white=2130837515;
		public static final int com_facebook_button_icon_blue=2130837514;
		public static final int com_facebook_button_icon=2130837513;
		public static final int com_facebook_button_background=2130837512;
		public static final int com_facebook_auth_dialog_header_background=2130837511;
		public static final int com_facebook_auth_dialog_cancel_background=2130837510;
		public static final int com_facebook_auth_dialog_background=2130837509;
		public static final int app_icon=2130837504;
		public static final int common_signin_btn_text_pressed_light=2130837600;
		public static final int common_signin_btn_text_pressed_dark=2130837599;
		public static final int common_signin_btn_text_normal_light=2130837598;
		public static final int common_signin_btn_text_normal_dark=2130837597;
		public static final int common_signin_btn_text_light=2130837596;
		public static final int common_signin_btn_text_focus_light=2130837595;
		public static final int common_signin_btn_text_focus_dark=2130837594;
		public static final int common_signin_btn_text_dark=2130837589;
		public static final int common_signin_btn_text_disabled_light=2130837593;
		public static final int common_signin_btn_text_disabled_focus_light=2130837592;
		public static final int common_signin_btn_text_disabled_focus_dark=2130837591;
		public static final int common_signin_btn_text_disabled_dark=2130837590;
		public static final int common_signin_btn_icon_pressed_light=2130837588;
		public static final int common_signin_btn_icon_pressed_dark=2130837587;
		public static final int common_signin_btn_icon_normal_light=2130837586;
		public static final int common_signin_btn_icon_normal_dark=2130837585;
		public static final int common_signin_btn_icon_light=2130837584;
		public static final int common_signin_btn_icon_focus_light=2130837583;
		public static final int common_signin_btn_icon_focus_dark=2130837582;
		public static final int common_signin_btn_icon_dark=2130837577;
		public static final int common_signin_btn_icon_disabled_light=2130837581;
		public static final int common_signin_btn_icon_disabled_focus_light=2130837580;
		public static final int common_signin_btn_icon_disabled_focus_dark=2130837579;
		public static final int common_signin_btn_icon_disabled_dark=2130837578;
		public static final int common_plus_signin_btn_text_light_pressed=2130837576;
		public static final int common_plus_signin_btn_text_light_normal=2130837575;
		public static final int common_plus_signin_btn_text_light_focused=2130837574;
		public static final int common_plus_signin_btn_text_light_disabled=2130837573;
		public static final int common_plus_signin_btn_text_light=2130837572;
		public static final int common_plus_signin_btn_text_dark_pressed=2130837571;
		public static final int common_plus_signin_btn_text_dark_normal=2130837570;
		public static final int common_plus_signin_btn_text_dark_focused=2130837569;
		public static final int common_plus_signin_btn_text_dark_disabled=2130837568;
		public static final int common_plus_signin_btn_text_dark=2130837567;
		public static final int common_plus_signin_btn_icon_light_pressed=2130837566;
		public static final int common_plus_signin_btn_icon_light_normal=2130837565;
		public static final int common_plus_signin_btn_icon_light_focused=2130837564;
		public static final int common_plus_signin_btn_icon_light_disabled=2130837563;
		public static final int common_plus_signin_btn_icon_light=2130837562;
		public static final int common_plus_signin_btn_icon_dark_pressed=2130837561;
		public static final int common_plus_signin_btn_icon_dark_normal=2130837560;
		public static final int common_plus_signin_btn_icon_dark_focused=2130837559;
		public static final int common_plus_signin_btn_icon_dark_disabled=2130837558;
		public static final int common_plus_signin_btn_icon_dark=2130837557;
		public static final int common_ic_googleplayservices=2130837556;
		public static final int common_google_signin_btn_text_light_pressed=2130837555;
		public static final int common_google_signin_btn_text_light_normal=2130837554;
		public static final int common_google_signin_btn_text_light_focused=2130837553;
		public static final int common_google_signin_btn_text_light_disabled=2130837552;
		public static final int common_google_signin_btn_text_light=2130837551;
		public static final int common_google_signin_btn_text_dark_pressed=2130837550;
		public static final int common_google_signin_btn_text_dark_normal=2130837549;
		public static final int common_google_signin_btn_text_dark_focused=2130837548;
		public static final int common_google_signin_btn_text_dark_disabled=2130837547;
		public static final int common_google_signin_btn_text_dark=2130837546;
		public static final int common_google_signin_btn_icon_light_pressed=2130837545;
		public static final int common_google_signin_btn_icon_light_normal=2130837544;
		public static final int common_google_signin_btn_icon_light_focused=2130837543;
		public static final int common_google_signin_btn_icon_light_disabled=2130837542;
		public static final int common_google_signin_btn_icon_light=2130837541;
		public static final int common_google_signin_btn_icon_dark_pressed=2130837540;
		public static final int common_google_signin_btn_icon_dark_normal=2130837539;
		public static final int common_google_signin_btn_icon_dark_focused=2130837538;
		public static final int common_google_signin_btn_icon_dark_disabled=2130837537;
		public static final int common_google_signin_btn_icon_dark=2130837536;
		public static final int common_full_open_on_phone=2130837535;
		public static final int close=2130837506;
		public static final int close_button_normal=2130837507;
		public static final int close_button_pressed=2130837508;
	};
	public static final class raw {
		public static final int mraid=2130968578;
		public static final int sdkjs=2130968579;
		public static final int anjam=2130968576;
		public static final int gtm_analytics=2130968577;
	};
	public static final class layout {
		public static final int main=2130903046;
		public static final int main_list=2130903047;
		public static final int simplerow=2130903062;
		public static final int pflex_sdk_main=2130903056;
		public static final int activity_in_app_browser=2130903041;
		public static final int activity_four_banners=2130903040;
		public static final int notification_layout=2130903055;
		public static final int mraid_browser=2130903054;
		public static final int playhaven_activity=2130903057;
		public static final int playhaven_dialog=2130903058;
		public static final int playhaven_exit=2130903059;
		public static final int playhaven_loadinganim=2130903060;
		public static final int playhaven_overlay=2130903061;

		public static final int com_facebook_login_fragment=2130903044;
		public static final int com_facebook_device_auth_dialog_fragment=2130903043;
		public static final int com_facebook_activity_layout=2130903042;

		public static final int com_facebook_tooltip_bubble=2130903045;

		public static final int messenger_button_send_blue_large=2130903048;
		public static final int messenger_button_send_blue_round=2130903049;
		public static final int messenger_button_send_blue_small=2130903050;
		public static final int messenger_button_send_white_large=2130903051;
		public static final int messenger_button_send_white_round=2130903052;
		public static final int messenger_button_send_white_small=2130903053;

		public static final int unityads_button_audio_toggle=2130903063;
		public static final int unityads_button_pause=2130903064;
		public static final int unityads_view_video_paused=2130903065;
		public static final int unityads_view_video_play=2130903066;

		public static final int video_loading_progress=2130903067;
	};

	public static final class string {
		public static final int handler_message_pass=2131099776;
		public static final int show_loading_indicator_xml=2131099857;
		public static final int xml_set_test=2131099885;
		public static final int xml_ad_width=2131099878;
		public static final int xml_ad_height=2131099877;
		public static final int xml_set_auto_refresh=2131099880;
		public static final int xml_set_should_reload=2131099884;
		public static final int xml_set_opens_native_browser=2131099882;
		public static final int xml_set_expands_to_full_screen_width=2131099881;
		public static final int transition_type=2131099868;
		public static final int transition_direction=2131099866;
		public static final int transition_duration=2131099867;
		public static final int xml_load_landing_page_in_background=2131099879;
		public static final int xml_set_period=2131099883;
		public static final int found_n_in_xml=2131099759;
		public static final int main_text=2131099697;
		public static final int placement_id=2131099825;
		public static final int first_opensdk_launch=2131099757;
		public static final int not_first_opensdk_launch=2131099813;
		public static final int unityads_lib_name=2131099649;
		public static final int unityads_tap_to_continue=2131099650;
		public static final int unityads_mute_character=2131099651;
		public static final int unityads_buffering_text=2131099652;
		public static final int unityads_skip_video_prefix=2131099655;
		public static final int unityads_skip_video_suffix=2131099656;
		public static final int unityads_video_end_prefix=2131099653;
		public static final int unityads_video_end_suffix=2131099654;
		public static final int unityads_default_video_length_text=2131099658;
		public static final int common_android_wear_update_text=2131099675;
		public static final int app_name=2131099648;
		public static final int unityads_skip_video_text=2131099657;
		public static final int common_google_play_services_notification_ticker=2131099659;
		public static final int common_google_play_services_notification_needs_installation_title=2131099660;
		public static final int common_google_play_services_notification_needs_update_title=2131099661;
		public static final int common_android_wear_notification_needs_update_text=2131099662;
		public static final int common_google_play_services_error_notification_requested_by_msg=2131099664;
		public static final int common_google_play_services_install_title=2131099665;
		public static final int common_google_play_services_install_text_phone=2131099666;
		public static final int common_google_play_services_install_text_tablet=2131099667;
		public static final int common_google_play_services_install_button=2131099668;
		public static final int common_google_play_services_enable_title=2131099669;
		public static final int common_google_play_services_enable_text=2131099670;
		public static final int common_android_wear_update_title=2131099673;
		public static final int common_google_play_services_update_title=2131099672;
		public static final int common_google_play_services_update_text=2131099674;
		public static final int common_google_play_services_enable_button=2131099671;
		public static final int common_google_play_services_network_error_title=2131099676;
		public static final int common_google_play_services_network_error_text=2131099677;
		public static final int common_google_play_services_invalid_account_title=2131099678;
		public static final int common_google_play_services_invalid_account_text=2131099679;
		public static final int common_google_play_services_unknown_issue=2131099680;
		public static final int common_google_play_services_unsupported_title=2131099681;
		public static final int common_google_play_services_unsupported_text=2131099682;
		public static final int common_google_play_services_update_button=2131099683;
		public static final int common_signin_button_text=2131099684;
		public static final int common_signin_button_text_long=2131099685;
		public static final int common_open_on_phone=2131099686;
		public static final int com_facebook_image_download_unknown_error=2131099715;
		public static final int com_facebook_internet_permission_error_title=2131099717;
		public static final int com_facebook_internet_permission_error_message=2131099716;
		public static final int com_facebook_like_button_liked=2131099718;
		public static final int com_facebook_like_button_not_liked=2131099719;
		public static final int com_facebook_share_button_text=2131099729;
		public static final int com_facebook_send_button_text=2131099728;
		public static final int messenger_send_button_text=2131099731;
		public static final int com_facebook_loading=2131099720;
		public static final int com_facebook_loginview_cancel_action=2131099721;
		public static final int com_facebook_loginview_log_in_button=2131099722;
		public static final int com_facebook_loginview_log_in_button_long=2131099723;
		public static final int com_facebook_loginview_log_out_button=2131099725;
		public static final int com_facebook_loginview_log_out_action=2131099724;
		public static final int com_facebook_loginview_logged_in_as=2131099726;
		public static final int com_facebook_loginview_logged_in_using_facebook=2131099727;
		public static final int com_facebook_tooltip_default=2131099730;
		public static final int com_facebook_device_auth_instructions=2131099714;
		public static final int common_google_play_services_resolution_required_title=2131099706;
		public static final int common_google_play_services_resolution_required_text=2131099705;

		public static final int common_google_play_services_api_unavailable_text=2131099704;

		public static final int common_google_play_services_sign_in_failed_title=2131099710;
		public static final int common_google_play_services_sign_in_failed_text=2131099709;

		public static final int common_google_play_services_restricted_profile_title=2131099708;
		public static final int common_google_play_services_restricted_profile_text=2131099707;

		public static final int common_google_play_services_needs_enabling_title=2131099663;

		public static final int common_google_play_services_updating_title=2131099712;

		public static final int common_google_play_services_updating_text=2131099711;

		public static final int common_google_play_services_wear_update_text=2131099713;

		public static final int License=2131099732;
		public static final int action_cant_be_completed=2131099733;
		public static final int action_settings=2131099703;
		public static final int adactivity_missing=2131099734;
		public static final int adactivity_no_type=2131099735;
		public static final int adsize_too_big=2131099736;
		public static final int allow=2131099737;
		public static final int already_expanded=2131099738;
		public static final int appid=2131099739;
		public static final int back=2131099740;
		public static final int blank_ad=2131099741;
		public static final int cancel_request=2131099742;
		public static final int console_message=2131099743;
		public static final int conversion_pixel=2131099744;
		public static final int conversion_pixel_delay=2131099745;
		public static final int conversion_pixel_fail=2131099746;
		public static final int conversion_pixel_success=2131099747;
		public static final int create_calendar_event=2131099748;
		public static final int deny=2131099749;
		public static final int destroy_int=2131099750;
		public static final int empty_queue=2131099751;
		public static final int fetch_url=2131099752;
		public static final int fetcher_start_auto=2131099753;
		public static final int fetcher_start_single=2131099754;
		public static final int fire_cb_requester_null=2131099755;
		public static final int fire_cb_result_null=2131099756;
		public static final int forward=2131099758;
		public static final int fullscreen_video_hide_error=2131099760;
		public static final int fullscreen_video_show_error=2131099761;
		public static final int get_ad_listener=2131099762;
		public static final int get_allowed_sizes=2131099763;
		public static final int get_auto_refresh=2131099764;
		public static final int get_bg=2131099765;
		public static final int get_gender=2131099766;
		public static final int get_height=2131099767;
		public static final int get_max_height=2131099768;
		public static final int get_max_width=2131099769;
		public static final int get_opens_native_browser=2131099770;
		public static final int get_override_max_size=2131099771;
		public static final int get_period=2131099772;
		public static final int get_placement_id=2131099773;
		public static final int get_should_resume=2131099774;
		public static final int get_width=2131099775;
		public static final int hello_world=2131099702;
		public static final int hidden=2131099777;
		public static final int hint=2131099698;
		public static final int hint_opt=2131099699;
		public static final int html5_geo_permission_prompt=2131099778;
		public static final int html5_geo_permission_prompt_title=2131099779;
		public static final int http_bad_status=2131099780;
		public static final int http_io=2131099781;
		public static final int http_timeout=2131099782;
		public static final int http_unknown=2131099783;
		public static final int http_unreachable=2131099784;
		public static final int ignoring_url=2131099785;
		public static final int init=2131099786;
		public static final int instance_exception=2131099787;
		public static final int instantiating_class=2131099788;
		public static final int js_alert=2131099789;
		public static final int load_ad_int=2131099790;
		public static final int loading=2131099791;
		public static final int making_adman=2131099792;
		public static final int max_size_not_set=2131099793;
		public static final int mediated_no_ads=2131099794;
		public static final int mediated_request=2131099795;
		public static final int mediated_request_error=2131099796;
		public static final int mediated_request_exception=2131099797;
		public static final int mediated_request_null_activity=2131099798;
		public static final int mediated_view_null=2131099799;
		public static final int mediation_adding_invalid=2131099800;
		public static final int mediation_finish=2131099801;
		public static final int mediation_instantiation_failure=2131099802;
		public static final int mediation_timeout=2131099803;
		public static final int mmadsdk_app_name=2131099687;
		public static final int moot_restart=2131099804;
		public static final int native_tag=2131099805;
		public static final int new_ad_since=2131099806;
		public static final int new_adview=2131099807;
		public static final int no_connectivity=2131099808;
		public static final int no_placement_id=2131099809;
		public static final int no_response=2131099810;
		public static final int no_size_info=2131099811;
		public static final int no_user_interaction=2131099812;
		public static final int number_format=2131099814;
		public static final int open_browser=2131099815;
		public static final int opening_app_store=2131099816;
		public static final int opening_inapp=2131099817;
		public static final int opening_native=2131099818;
		public static final int opening_native_current=2131099819;
		public static final int opening_url=2131099820;
		public static final int opening_url_failed=2131099821;
		public static final int permissions_internet=2131099822;
		public static final int permissions_missing_location=2131099823;
		public static final int permissions_missing_network_state=2131099824;
		public static final int platform_opt=2131099700;
		public static final int play_vide_no_uri=2131099826;
		public static final int playhaven_public_api_server=2131099688;
		public static final int playhaven_request_content=2131099691;
		public static final int playhaven_request_event=2131099695;
		public static final int playhaven_request_iap_tracking=2131099693;
		public static final int playhaven_request_install=2131099696;
		public static final int playhaven_request_open_v3=2131099689;
		public static final int playhaven_request_open_v4=2131099690;
		public static final int playhaven_request_push=2131099694;
		public static final int playhaven_request_subcontent=2131099692;
		public static final int refresh=2131099827;
		public static final int request_delayed_by_x_ms=2131099828;
		public static final int request_parameter_override_attempt=2131099829;
		public static final int resize=2131099830;
		public static final int response_blank=2131099831;
		public static final int response_body=2131099832;
		public static final int response_error=2131099833;
		public static final int response_header=2131099834;
		public static final int response_json_error=2131099835;
		public static final int response_no_ads=2131099836;
		public static final int result_cb_bad_response=2131099837;
		public static final int result_cb_ignored=2131099838;
		public static final int screen_off_stop=2131099839;
		public static final int screen_on_start=2131099840;
		public static final int set_ad_listener=2131099841;
		public static final int set_allowed_sizes=2131099842;
		public static final int set_auto_refresh=2131099843;
		public static final int set_bg=2131099844;
		public static final int set_gender=2131099845;
		public static final int set_height=2131099846;
		public static final int set_max_size=2131099847;
		public static final int set_opens_native_browser=2131099848;
		public static final int set_orientation_properties=2131099849;
		public static final int set_override_max_size=2131099850;
		public static final int set_period=2131099851;
		public static final int set_placement_id=2131099852;
		public static final int set_should_resume=2131099853;
		public static final int set_size=2131099854;
		public static final int set_width=2131099855;
		public static final int show_int=2131099856;
		public static final int start=2131099858;
		public static final int stop=2131099859;
		public static final int store_picture_accept=2131099860;
		public static final int store_picture_decline=2131099861;
		public static final int store_picture_error=2131099862;
		public static final int store_picture_message=2131099863;
		public static final int store_picture_title=2131099864;
		public static final int title_activity_four_banners=2131099701;
		public static final int too_old=2131099865;
		public static final int ua=2131099869;
		public static final int unhidden=2131099870;
		public static final int unknown_exception=2131099871;
		public static final int unsupported_encoding=2131099872;
		public static final int unsupported_mraid=2131099873;
		public static final int webclient_error=2131099874;
		public static final int webview_loading=2131099875;
		public static final int webview_received_error=2131099876;
	};
	public static final class id {
		public static final int automatic=2131361829;
		public static final int progress_bar=2131361847;
		public static final int ll=2131361850;
		public static final int left=2131361827;
		public static final int right=2131361828;
		public static final int top=2131361825;
		public static final int bottom=2131361823;
		public static final int center=2131361826;
		public static final int standard=2131361814;
		public static final int wide=2131361815;
		public static final int icon_only=2131361813;
		public static final int dark=2131361816;
		public static final int light=2131361817;
		public static final int none=2131361809;
		public static final int auto=2131361808;
		public static final int adjust_width=2131361812;
		public static final int adjust_height=2131361811;
		public static final int animation=2131361807;
		public static final int unityAdsMuteButtonSpeakerWaves=2131361909;
		public static final int overlay=2131361810;
		public static final int box_count=2131361821;
		public static final int button=2131361822;
		public static final int page=2131361819;
		public static final int unknown=2131361820;
		public static final int open_graph=2131361818;
		public static final int edit_platform=2131361886;
		public static final int opt_text=2131361885;
		public static final int edit_text=2131361884;
		public static final int switch_b=2131361882;
		public static final int switch_i=2131361883;
		public static final int BANNER=2131361800;
		public static final int RECTANGLE=2131361801;
		public static final int ADMOB=2131361802;
		public static final int MOPUB=2131361803;
		public static final int OTHER=2131361804;
		public static final int MALE=2131361806;
		public static final int FEMALE=2131361805;
		public static final int down=2131361840;
		public static final int up=2131361841;
		public static final int l_for_bottons=2131361842;
		public static final int left_button=2131361843;
		public static final int right_button=2131361844;
		public static final int Ad1=2131361845;
		public static final int Ad2=2131361846;
		public static final int web_view=2131361848;
		public static final int browser_back=2131361852;
		public static final int browser_forward=2131361853;
		public static final int browser_refresh=2131361854;
		public static final int Ad=2131361867;
		public static final int mainView=2131361866;
		public static final int com_facebook_tooltip_bubble_view_top_pointer=2131361862;
		public static final int com_facebook_tooltip_bubble_view_text_body=2131361864;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer=2131361865;
		public static final int com_facebook_button_xout=2131361863;
		public static final int com_facebook_body_frame=2131361861;
		public static final int com_facebook_login_activity_progress_bar=2131361860;
		public static final int cancel_button=2131361859;
		public static final int open_browser=2131361851;
		public static final int com_facebook_fragment_container=2131361855;
		public static final int com_facebook_device_dialog_title=2131361856;
		public static final int com_facebook_device_auth_instructions=2131361857;
		public static final int confirmation_code=2131361858;
		public static final int start_button=2131361881;
		public static final int logTV=2131361879;
		public static final int send=2131361869;
		public static final int clearLog=2131361870;
		public static final int lforButtons=2131361868;
		public static final int four_banners_button=2131361880;
		public static final int casheInter=2131361872;
		public static final int showInter=2131361873;
		public static final int lforButtons2=2131361871;
		public static final int casheStartAppWall=2131361875;
		public static final int showStartAppWall=2131361876;
		public static final int lforButtons3=2131361874;
		public static final int casheCbstMoreApps=2131361877;
		public static final int showCbstMoreApps=2131361878;
		public static final int mainListView=2131361887;
		public static final int relativeLayout1=2131361889;
		public static final int messenger_send_button=2131361888;
		public static final int linearLayout1=2131361890;
		public static final int browserBackButton=2131361891;
		public static final int browserForwardButton=2131361892;
		public static final int browserRefreshButton=2131361893;
		public static final int browserCloseButton=2131361894;
		public static final int webView=2131361895;
		public static final int notification_layout_image=2131361896;
		public static final int notification_layout_text=2131361897;
		public static final int notification_layout_title=2131361898;
		public static final int main=2131361899;
		public static final int playhaven_activity_view=2131361900;
		public static final int playhaven_dialog_view=2131361901;
		public static final int com_playhaven_android_view_Exit=2131361902;
		public static final int com_playhaven_android_view_Exit_button=2131361903;
		public static final int com_playhaven_android_view_LoadingAnimation=2131361904;
		public static final int com_playhaven_android_view_Overlay=2131361905;
		public static final int rowTextView=2131361906;
		public static final int CheckBox01=2131361907;
		public static final int CheckBox02=2131361908;

		public static final int unityAdsVideoView=2131361912;
		public static final int unityAdsPauseButton=2131361911;
		public static final int unityAdsVideoSkipText=2131361913;
		public static final int unityAdsVideoBufferingText=2131361914;
		public static final int unityAdsVideoCountDown=2131361915;
		public static final int unityAdsVideoTimeLeftPrefix=2131361916;
		public static final int unityAdsVideoTimeLeftText=2131361917;
		public static final int unityAdsVideoTimeLeftSuffix=2131361918;
		public static final int unityAdsAudioToggleView=2131361919;
		public static final int unityAdsMuteButtonSpeakerX=2131361910;
		public static final int progress_indicator=2131361920;

		public static final int action_settings=2131361921;

		public static final int mmadsdk_inline_video_play_pause_button=2131361797;

		public static final int mmadsdk_inline_video_mute_unmute_button=2131361796;

		public static final int light_box_video_view=2131361794;

		public static final int vast_video_control_buttons=2131361795;

		public static final int mmadsdk_light_box_video_view=2131361798;

		public static final int mmadsdk_vast_video_control_buttons=2131361799;

		public static final int inline_video_play_pause_button=2131361793;

		public static final int inline_video_mute_unmute_button=2131361792;

		public static final int bar=2131361849;
		public static final int display_always=2131361830;
		public static final int fade=2131361835;
		public static final int inline=2131361824;
		public static final int large=2131361832;
		public static final int movein=2131361836;
		public static final int never_display=2131361831;
		public static final int normal=2131361833;
		public static final int push=2131361837;
		public static final int random=2131361838;
		public static final int reveal=2131361839;
		public static final int small=2131361834;
	}
	public static final class bool{
		public static final int isTablet=2131165184;
	}
	public static final class color{

		public static final int cardview_shadow_end_color=2131230770;
		public static final int cardview_shadow_start_color=2131230771;
		public static final int cardview_light_background=2131230769;
		public static final int cardview_dark_background=2131230768;
		public static final int com_facebook_blue=2131230750;
		public static final int com_facebook_button_background_color=2131230751;
		public static final int com_facebook_button_background_color_disabled=2131230752;
		public static final int com_facebook_button_background_color_focused=2131230753;
		public static final int com_facebook_button_background_color_focused_disabled=2131230754;
		public static final int com_facebook_button_background_color_pressed=2131230755;
		public static final int com_facebook_button_background_color_selected=2131230756;
		public static final int com_facebook_button_border_color_focused=2131230757;	public static final int com_facebook_button_text_color=2131230772;
		public static final int com_facebook_button_login_silver_background_color=2131230758;
		public static final int com_facebook_button_login_silver_background_color_pressed=2131230759;
		public static final int com_facebook_button_send_background_color=2131230760;
		public static final int com_facebook_button_send_background_color_pressed=2131230761;
		public static final int com_facebook_device_auth_text=2131230762;
		public static final int com_facebook_likeboxcountview_border_color=2131230763;
		public static final int com_facebook_likeboxcountview_text_color=2131230764;
		public static final int com_facebook_likeview_text_color=2131230765;

		public static final int com_facebook_messenger_blue=2131230766;
		public static final int com_facebook_share_button_text_color=2131230767;
		public static final int inline_video_controls_background=2131230720;
		public static final int lightbox_curtain_background=2131230721;
		public static final int common_signin_btn_dark_text_default=2131230722;
		public static final int common_signin_btn_dark_text_disabled=2131230724;
		public static final int common_signin_btn_dark_text_focused=2131230725;
		public static final int common_signin_btn_dark_text_pressed=2131230723;
		public static final int common_signin_btn_light_text_default=2131230726;
		public static final int common_signin_btn_light_text_pressed=2131230727;
		public static final int common_signin_btn_light_text_disabled=2131230728;
		public static final int common_signin_btn_light_text_focused=2131230729;
		public static final int common_signin_btn_default_background=2131230730;

		public static final int common_google_signin_btn_text_dark_default=2131230734;
		public static final int common_google_signin_btn_text_dark_disabled=2131230735;
		public static final int common_google_signin_btn_text_dark_focused=2131230736;
		public static final int common_google_signin_btn_text_dark_pressed=2131230737;

		public static final int common_google_signin_btn_text_light_default=2131230738;
		public static final int common_google_signin_btn_text_light_disabled=2131230739;
		public static final int common_google_signin_btn_text_light_focused=2131230740;
		public static final int common_google_signin_btn_text_light_pressed=2131230741;

		public static final int common_action_bar_splitter=2131230731;

		public static final int common_plus_signin_btn_text_dark_default=2131230742;
		public static final int common_plus_signin_btn_text_dark_disabled=2131230743;
		public static final int common_plus_signin_btn_text_dark_focused=2131230744;
		public static final int common_plus_signin_btn_text_dark_pressed=2131230745;

		public static final int common_plus_signin_btn_text_light_default=2131230746;
		public static final int common_plus_signin_btn_text_light_disabled=2131230747;
		public static final int common_plus_signin_btn_text_light_focused=2131230748;
		public static final int common_plus_signin_btn_text_light_pressed=2131230749;

		public static final int mmadsdk_inline_video_controls_background=2131230732;
		public static final int mmadsdk_lightbox_curtain_background=2131230733;

		public static final int common_signin_btn_text_dark=2131230778;
		public static final int common_signin_btn_text_light=2131230779;

		public static final int com_facebook_send_button_text_color=2131230773;
		public static final int common_google_signin_btn_text_dark=2131230774;
		public static final int common_google_signin_btn_text_light=2131230775;
		public static final int common_plus_signin_btn_text_dark=2131230776;
		public static final int common_plus_signin_btn_text_light=2131230777;
	}
	public static final class style{

		public static final int com_playhaven_android_view_LoadingAnimation_layout=2131034116;
		public static final int com_playhaven_android_view_LoadingAnimation_indicator=2131034117;

		public static final int MessengerButton=2131034118;
		public static final int MessengerButton_Blue=2131034119;
		public static final int MessengerButton_Blue_Large=2131034120;
		public static final int MessengerButton_Blue_Small=2131034121;
		public static final int MessengerButton_White=2131034122;
		public static final int MessengerButton_White_Large=2131034123;
		public static final int MessengerButton_White_Small=2131034124;

		public static final int MessengerButtonText_Blue=2131034126;
		public static final int MessengerButtonText_Blue_Large=2131034127;
		public static final int MessengerButtonText_Blue_Small=2131034128;
		public static final int MessengerButtonText_White_Large=2131034130;
		public static final int MessengerButtonText_White_Small=2131034131;

		public static final int MessengerButtonText_White = 2131034129;
		public static final int MessengerButtonText=2131034125;

		public static final int CardView=2131034140;
		public static final int CardView_Dark=2131034142;
		public static final int CardView_Light=2131034143;
		public static final int Base_CardView=2131034141;
		public static final int UnityThemeSelector=2131034145;
		public static final int AppTheme=2131034144;

		public static final int Theme_MMTransparent=2131034115;
		public static final int NotificationTitle=2131034114;
		public static final int NotificationText=2131034113;

		public static final int tooltip_bubble_text=2131034139;
		public static final int com_facebook_loginview_default_style=2131034137;
		public static final int com_facebook_loginview_silver_style=2131034138;
		public static final int com_facebook_button_send=2131034135;
		public static final int com_facebook_button_share=2131034136;
		public static final int com_facebook_button_like=2131034134;
		public static final int com_facebook_button=2131034133;
		public static final int com_facebook_auth_dialog=2131034132;
		public static final int AppBaseTheme=2131034112;

	}
	public static final class styleable{

		public final static int[] com_facebook_like_view=new int[]{2130771987,2130771988,2130771989,2130771990,2130771991,2130771992};
		public static final int com_facebook_like_view_com_facebook_foreground_color=0;
		public static final int com_facebook_like_view_com_facebook_object_id=1;
		public static final int com_facebook_like_view_com_facebook_object_type=2;
		public static final int com_facebook_like_view_com_facebook_style=3;
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position=4;
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment=5;

		public final static int[] com_facebook_login_view=new int[]{2130771993,2130771994,2130771995,2130771996};
		public static final int com_facebook_login_view_com_facebook_confirm_logout=0;
		public static final int com_facebook_login_view_com_facebook_login_text=1;
		public static final int com_facebook_login_view_com_facebook_logout_text=2;
		public static final int com_facebook_login_view_com_facebook_tooltip_mode=3;

		public final static int[] com_facebook_profile_picture_view=new int[]{2130771997,2130771998};
		public static final int com_facebook_profile_picture_view_com_facebook_preset_size=0;
		public static final int com_facebook_profile_picture_view_com_facebook_is_cropped=1;

		public final static int[] LoadingImageView=new int[]{2130771981,2130771982,2130771983};
		public static final int LoadingImageView_imageAspectRatioAdjust=0;
		public static final int LoadingImageView_imageAspectRatio=1;
		public static final int LoadingImageView_circleCrop=2;

		public final static int[] SignInButton=new int[]{2130771984,2130771985,2130771986};
		public static final int SignInButton_buttonSize=0;
		public static final int SignInButton_colorScheme=1;
		public static final int SignInButton_scopeUris=2;

		public final static int[] com_inneractive_api_ads_sdk_InneractiveAdView=new int[]{2130771968,2130771969,2130771970,2130771971,2130771972,2130771973,2130771974,2130771975};
		public final static int[] com_nexage_android_NexageAdView=new int[]{2130771976,2130771977};
		public final static int[] com_playhaven_android_view_Badge=new int[]{2130771978,2130771980};
		public static final int com_playhaven_android_view_Badge_placementTag=0;
		public static final int com_playhaven_android_view_Badge_badgeTextColor=1;

		public static final int com_playhaven_android_view_PlayHavenView_placementTag=0;


		public final static int[] com_playhaven_android_view_PlayHavenView=new int[]{2130771978,2130771979};
		public static final int com_playhaven_android_view_PlayHavenView_cuDisplayOptions=1;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_appId=0;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_adType=1;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_mediationName=2;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_gender=3;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_refreshInterval=4;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_age=5;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_keywords=6;
		public static final int com_inneractive_api_ads_sdk_InneractiveAdView_zipCode=7;
		public static final int com_nexage_android_NexageAdView_position=0;
		public static final int com_nexage_android_NexageAdView_animation=1;

		public static final int BannerAdView_opens_native_browser=8;

		public static final int CardView_cardBackgroundColor=2;

		public static final int CardView_contentPadding=8;
		public static final int CardView_contentPaddingLeft=9;
		public static final int CardView_contentPaddingRight=10;
		public static final int CardView_contentPaddingTop=11;
		public static final int CardView_contentPaddingBottom=12;
		public static final int CardView_cardCornerRadius=3;
		public static final int CardView_cardElevation=4;

		public static final int CardView_cardMaxElevation=5;

		public static final int BannerAdView_adWidth=4;
		public static final int BannerAdView_adHeight=5;
		public static final int BannerAdView_auto_refresh_interval=7;
		public static final int BannerAdView_expands_to_fit_screen_width=9;
		public static final int BannerAdView_load_landing_page_in_background=0;
		public static final int BannerAdView_should_reload_on_resume=6;
		public static final int BannerAdView_show_loading_indicator=2;
		public static final int BannerAdView_test=3;
		public static final int BannerAdView_transition_direction=11;
		public static final int BannerAdView_transition_duration=12;
		public static final int BannerAdView_transition_type=10;

		public static final int InterstitialAdView_test=3;
		public static final int InterstitialAdView_show_loading_indicator=2;
		public static final int InterstitialAdView_placement_id=1;
		public static final int InterstitialAdView_opens_native_browser=4;
		public static final int InterstitialAdView_load_landing_page_in_background=0;
		public static final int BannerAdView_placement_id=1;

		public static final int[] BannerAdView={
			2130772010,
			2130772011,
			2130772012,
			2130772013,
			2130772014,
			2130772015,
			2130772016,
			2130772017,
			2130772018,
			2130772019,
			2130772020,
			2130772021,
			2130772022
		};
		public final static int[] InterstitialAdView={
			2130772010,
			2130772011,
			2130772012,
			2130772013,
			2130772018
		};
		public final static int[] CardView={
			android.R.attr.minWidth,
			android.R.attr.minHeight,
			2130771999,
			2130772000,
			2130772001,
			2130772002,
			2130772003,
			2130772004,
			2130772005,
			2130772006,
			2130772007,
			2130772008,
			2130772009
		};
		public static final int CardView_android_minWidth=0;
		public static final int CardView_android_minHeight=1;
		public static final int CardView_cardPreventCornerOverlap=7;
		public static final int CardView_cardUseCompatPadding=6;
	}
	public static final class menu{
		public static final int no_menu=2131492864;
	}
	public static final class integer{
		public static final int google_play_services_version=2131427328;
	}
	public static final class dimen{
		public static final int activity_horizontal_margin=2131296276;
		public static final int activity_vertical_margin=2131296277;
		public static final int ad_button_height=2131296256;
		public static final int ad_button_padding_left=2131296257;
		public static final int ad_button_width=2131296258;
		public static final int ads_translation_xL=2131296281;
		public static final int ads_translation_xL_pad=2131296282;
		public static final int ads_translation_xR=2131296279;
		public static final int ads_translation_xR_pad=2131296280;
		public static final int ads_width_pad=2131296278;
		public static final int cardview_compat_inset_shadow=2131296325;
		public static final int cardview_default_elevation=2131296326;
		public static final int cardview_default_radius=2131296327;
		public static final int com_facebook_auth_dialog_corner_radius=2131296303;
		public static final int com_facebook_auth_dialog_corner_radius_oversized=2131296304;
		public static final int com_facebook_button_corner_radius=2131296305;
		public static final int com_facebook_likeboxcountview_border_radius=2131296306;
		public static final int com_facebook_likeboxcountview_border_width=2131296307;
		public static final int com_facebook_likeboxcountview_caret_height=2131296308;
		public static final int com_facebook_likeboxcountview_caret_width=2131296309;
		public static final int com_facebook_likeboxcountview_text_padding=2131296310;
		public static final int com_facebook_likeboxcountview_text_size=2131296311;
		public static final int com_facebook_likeview_edge_padding=2131296312;
		public static final int com_facebook_likeview_internal_padding=2131296313;
		public static final int com_facebook_likeview_text_size=2131296314;
		public static final int com_facebook_profilepictureview_preset_size_large=2131296315;
		public static final int com_facebook_profilepictureview_preset_size_normal=2131296316;
		public static final int com_facebook_profilepictureview_preset_size_small=2131296317;
		public static final int com_facebook_share_button_compound_drawable_padding=2131296318;
		public static final int com_facebook_share_button_padding_bottom=2131296319;
		public static final int com_facebook_share_button_padding_left=2131296320;
		public static final int com_facebook_share_button_padding_right=2131296321;
		public static final int com_facebook_share_button_padding_top=2131296322;
		public static final int com_facebook_share_button_text_size=2131296323;
		public static final int com_facebook_tooltip_horizontal_padding=2131296324;
		public static final int control_button_height=2131296259;
		public static final int control_button_max_width_height=2131296260;
		public static final int control_button_min_width_height=2131296261;
		public static final int control_button_width=2131296262;
		public static final int lightbox_bottom_margin=2131296263;
		public static final int lightbox_fullscreen_companion_top_margin=2131296264;
		public static final int lightbox_height=2131296265;
		public static final int lightbox_minimize_button_height=2131296266;
		public static final int lightbox_minimize_button_right_margin=2131296267;
		public static final int lightbox_minimize_button_top_margin=2131296268;
		public static final int lightbox_minimize_button_width=2131296269;
		public static final int lightbox_replay_button_height=2131296270;
		public static final int lightbox_replay_button_width=2131296271;
		public static final int lightbox_right_margin=2131296272;
		public static final int lightbox_top_margin=2131296273;
		public static final int lightbox_width=2131296274;
		public static final int mmadsdk_ad_button_height=2131296283;
		public static final int mmadsdk_ad_button_padding_left=2131296284;
		public static final int mmadsdk_ad_button_width=2131296285;
		public static final int mmadsdk_control_button_height=2131296286;
		public static final int mmadsdk_control_button_max_width_height=2131296287;
		public static final int mmadsdk_control_button_min_width_height=2131296288;
		public static final int mmadsdk_control_button_width=2131296289;
		public static final int mmadsdk_lightbox_bottom_margin=2131296290;
		public static final int mmadsdk_lightbox_fullscreen_companion_top_margin=2131296291;
		public static final int mmadsdk_lightbox_height=2131296292;
		public static final int mmadsdk_lightbox_minimize_button_height=2131296293;
		public static final int mmadsdk_lightbox_minimize_button_right_margin=2131296294;
		public static final int mmadsdk_lightbox_minimize_button_top_margin=2131296295;
		public static final int mmadsdk_lightbox_minimize_button_width=2131296296;
		public static final int mmadsdk_lightbox_replay_button_height=2131296297;
		public static final int mmadsdk_lightbox_replay_button_width=2131296298;
		public static final int mmadsdk_lightbox_right_margin=2131296299;
		public static final int mmadsdk_lightbox_top_margin=2131296300;
		public static final int mmadsdk_lightbox_width=2131296301;
		public static final int mmadsdk_mraid_resize_close_area_size=2131296302;
		public static final int mraid_resize_close_area_size=2131296275;
	}
}
