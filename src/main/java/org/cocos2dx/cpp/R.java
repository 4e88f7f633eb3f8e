package org.cocos2dx.cpp;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int lineColorEt = 2130968893;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_stat_name = 2131231134;
        public static int notify = 2131231325;
        public static int playcity = 2131231329;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_splash = 2131558428;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string() {
        }

        public static int PRODUCT_64_KEY = 2131886081;
        public static int ab_alert_fail = 2131886082;
        public static int ab_alert_success = 2131886083;
        public static int ab_faq_need_more_help = 2131886084;
        public static int ab_feedback_title = 2131886085;
        public static int ab_net_desc = 2131886086;
        public static int ab_net_loading = 2131886087;
        public static int ab_net_retry = 2131886088;
        public static int ab_op_help = 2131886089;
        public static int ab_reward_earn_points = 2131886090;
        public static int ab_reward_failed = 2131886091;
        public static int ab_reward_go_to_the = 2131886092;
        public static int ab_reward_points = 2131886093;
        public static int ab_reward_qa_community = 2131886094;
        public static int ab_reward_success = 2131886095;
        public static int ab_reward_your_points = 2131886096;
        public static int ab_reward_your_points_is_insufficient = 2131886097;
        public static int ab_search_faq_no_found = 2131886098;
        public static int adjust_id = 2131886126;
        public static int admob_id = 2131886127;
        public static int garrimex_api_key = 2131886128;
        public static int garrimex_app_id = 2131886129;
        public static int garrimex_domain_name = 2131886133;
        public static int app_id = 2131886190;
        public static int app_name = 2131886191;
        public static int applovin_appkey = 2131886194;
        public static int break_off_remind = 2131886204;
        public static int chartboost_id = 2131886215;
        public static int chartboost_signature = 2131886216;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886219;
        public static int com_google_firebase_crashlytics_version_control_info = 2131886220;
        public static int default_web_client_id = 2131886268;
        public static int eas_pro_app_id = 2131886288;
        public static int facebook_client_token = 2131886344;
        public static int facebook_id = 2131886345;
        public static int fb_login_protocol_scheme = 2131886349;
        public static int firebase_database_url = 2131886354;
        public static int ga_key = 2131886355;
        public static int ga_secret = 2131886356;
        public static int gamecode_key = 2131886357;
        public static int gcm_defaultSenderId = 2131886358;
        public static int google_api_key = 2131886359;
        public static int google_app_id = 2131886360;
        public static int google_crash_reporting_api_key = 2131886361;
        public static int google_play_services_app_id = 2131886362;
        public static int google_storage_bucket = 2131886363;
        public static int goto_Elva = 2131886364;
        public static int hate_it = 2131886365;
        public static int like_it = 2131886368;
        public static int main_title = 2131886375;
        public static int mark_helpful_toast = 2131886376;
        public static int mark_no = 2131886377;
        public static int mark_unhelpful_toast = 2131886378;
        public static int mark_yes = 2131886379;
        public static int mark_yes_no_question = 2131886380;
        public static int media_upload_err_format = 2131886424;
        public static int media_upload_err_net = 2131886425;
        public static int media_upload_err_size = 2131886426;
        public static int mobvista_app_id = 2131886428;
        public static int mobvista_appkey = 2131886429;
        public static int network_ping = 2131886441;
        public static int network_ping_ok = 2131886442;
        public static int no_more_than_chars = 2131886443;
        public static int no_png_upload = 2131886444;
        public static int permission_denied_message = 2131886460;
        public static int permission_denied_message_save = 2131886461;
        public static int project_id = 2131886464;
        public static int question = 2131886465;
        public static int self_service_interface = 2131886477;
        public static int setting = 2131886478;
        public static int tapjoy_appkey = 2131886482;
        public static int umeng_id = 2131886616;
        public static int web_client_id = 2131886620;
    }

    public static final class style {
        private style() {
        }

        public static int WinDialog = 2131952066;
        public static int showBgStyleFullscreen = 2131952121;
        public static int showBgStyleUnFullscreen = 2131952122;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int LineEditeText_lineColorEt = 0;

        public static int[] LineEditeText = new int[]{2130968893};
    }

    public static final class xml {

        private xml() {
        }

        public static int file_provider_paths = 2132082691;
        public static int network_security_config = 2132082693;
    }
}
