package com.daltanex.normalspeed;

public final class R {
    private R() {
    }

    public static final class array {

        public static final int black = 2130903041;

        public static final int server_strings = 2130903045;

        private array() {
        }
    }

    public static final class attr {

        public static final int aspectRatio = 2130968631;

        public static final int gnt_template_type = 2130968975;

        private attr() {
        }
    }

    public static final class color {

        public static final int black = 2131099683;

        public static final int gnt_ad_green = 2131099778;

        public static final int gnt_black = 2131099779;

        public static final int gnt_blue = 2131099780;

        public static final int gnt_gray = 2131099781;

        public static final int gnt_green = 2131099782;

        public static final int gnt_outline = 2131099783;

        public static final int gnt_red = 2131099784;

        public static final int gnt_test_background_color = 2131099785;

        public static final int gnt_test_background_color_2 = 2131099786;

        public static final int gnt_white = 2131099787;

        public static final int purple_200 = 2131099889;

        public static final int purple_500 = 2131099890;

        public static final int purple_700 = 2131099891;

        public static final int teal_200 = 2131099908;

        public static final int teal_700 = 2131099909;

        public static final int white = 2131099914;

        private color() {
        }
    }

    public static final class dimen {

        public static final int gnt_ad_indicator_bar_height = 2131165354;

        public static final int gnt_ad_indicator_bottom_margin = 2131165355;

        public static final int gnt_ad_indicator_height = 2131165356;

        public static final int gnt_ad_indicator_text_size = 2131165357;

        public static final int gnt_ad_indicator_top_margin = 2131165358;

        public static final int gnt_ad_indicator_width = 2131165359;

        public static final int gnt_default_margin = 2131165360;

        public static final int gnt_media_view_weight = 2131165361;

        public static final int gnt_medium_cta_button_height = 2131165362;

        public static final int gnt_medium_template_bottom_weight = 2131165363;

        public static final int gnt_medium_template_top_weight = 2131165364;

        public static final int gnt_no_margin = 2131165365;

        public static final int gnt_no_size = 2131165366;

        public static final int gnt_small_cta_button_height = 2131165367;

        public static final int gnt_small_margin = 2131165368;

        public static final int gnt_text_row_weight = 2131165369;

        public static final int gnt_text_size_large = 2131165370;

        public static final int gnt_text_size_small = 2131165371;

        private dimen() {
        }
    }

    public static final class drawable {

        public static final int bottom_text = 2131230810;

        public static final int gnt_cta_bg = 2131230866;

        public static final int gnt_native_bg = 2131230867;

        public static final int gnt_rounded_corners_shape = 2131230868;

        public static final int gnt_rounded_corners_shape2 = 2131230869;

        public static final int ic_launcher_background = 2131230896;

        public static final int ic_launcher_foreground = 2131230897;

        public static final int mine_tab_bg = 2131230945;

        public static final int speed_tab_bg = 2131230969;

        public static final int video_bg = 2131230973;

        public static final int wifi_tab_bg = 2131230974;

        private drawable() {
        }
    }

    public static final class id {

        public static final int ad_notification_view = 2131296324;

        public static final int appNameView = 2131296334;

        public static final int body = 2131296349;

        public static final int bottomView = 2131296352;

        public static final int btnTextView = 2131296360;

        public static final int btnTextView2 = 2131296361;

        public static final int connectBtnContain = 2131296399;

        public static final int connectImageView = 2131296400;

        public static final int cta = 2131296408;

        public static final int delayView1 = 2131296419;

        public static final int delayView2 = 2131296420;

        public static final int delayView3 = 2131296421;

        public static final int delayView4 = 2131296422;

        public static final int fingerView = 2131296463;

        public static final int guideConnectView = 2131296478;

        public static final int guideView = 2131296479;

        public static final int icon = 2131296487;

        public static final int iconView = 2131296488;

        public static final int imageView = 2131296495;

        public static final int internetContain = 2131296501;

        public static final int ipView = 2131296504;

        public static final int labelView = 2131296509;

        public static final int liveContain = 2131296521;

        public static final int logoView = 2131296522;

        public static final int lottieView = 2131296523;

        public static final int media_view = 2131296546;

        public static final int mine = 2131296550;

        public static final int nativeAdContain = 2131296583;

        public static final int nativeAdView = 2131296584;

        public static final int native_ad_view = 2131296585;

        public static final int nearbyContain = 2131296591;

        public static final int networkCheckBtn = 2131296592;

        public static final int nsAcceptBtn = 2131296601;

        public static final int nsCheckImageView = 2131296602;

        public static final int nsDelayImageView = 2131296603;

        public static final int nsFinishView = 2131296604;

        public static final int nsLoadContain = 2131296605;

        public static final int nsLoadView = 2131296606;

        public static final int nsOkBtn = 2131296607;

        public static final int nsRecyclerView = 2131296608;

        public static final int nsReportBtn = 2131296609;

        public static final int nsServerContain = 2131296610;

        public static final int nsServerImageView = 2131296611;

        public static final int nsServerNameView = 2131296612;

        public static final int nsSetBtn = 2131296613;

        public static final int nsStatusImageView = 2131296614;

        public static final int nsStatusTextView = 2131296615;

        public static final int nsSucImageView = 2131296616;

        public static final int nsTermsBtn = 2131296617;

        public static final int nsThanksBtn = 2131296618;

        public static final int okBtn = 2131296620;

        public static final int primary = 2131296643;

        public static final int privacyContain = 2131296644;

        public static final int rateContain = 2131296650;

        public static final int rootView = 2131296661;

        public static final int speed = 2131296704;

        public static final int titleView = 2131296763;

        public static final int versionView = 2131296784;

        public static final int videoContain = 2131296785;

        public static final int webView = 2131296793;

        public static final int wifi = 2131296795;

        public static final int wifiContain = 2131296796;

        private id() {

        }
    }

    public static final class layout {

        public static final int activity_live_result = 2131492892;

        public static final int activity_main = 2131492893;

        public static final int activity_nsanimation = 2131492894;

        public static final int activity_nsenter = 2131492895;

        public static final int activity_nsfirst = 2131492896;

        public static final int activity_nsno_service = 2131492897;

        public static final int activity_nsresult = 2131492898;

        public static final int activity_nsservers = 2131492899;

        public static final int activity_nsset = 2131492900;

        public static final int activity_nsweb = 2131492901;

        public static final int activity_video_result = 2131492902;

        public static final int activity_wifi_result = 2131492903;

        public static final int fragment_mine = 2131492929;

        public static final int fragment_speed = 2131492930;

        public static final int gnt_medium_template_view = 2131492931;

        public static final int gnt_small_template_view = 2131492932;

        public static final int hide_dialog = 2131492933;

        public static final int ns_server_item = 2131493000;

        private layout() {
        }
    }

    public static final class menu {

        public static final int home_tab = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {

        public static final int b2_img = 2131623936;

        public static final int bigo = 2131623938;

        public static final int dailymotion = 2131623939;

        public static final int facebook = 2131623940;

        public static final int fj4_img = 2131623941;

        public static final int ic_launcher = 2131623942;

        public static final int ic_launcher_round = 2131623943;

        public static final int j10_img = 2131623944;

        public static final int j11_img = 2131623945;

        public static final int j12_img = 2131623946;

        public static final int j13_img = 2131623947;

        public static final int j14_img = 2131623948;

        public static final int j15_img = 2131623949;

        public static final int j1_img = 2131623950;

        public static final int j3_img = 2131623951;

        public static final int j4_img = 2131623952;

        public static final int j5_img = 2131623953;

        public static final int j7_img = 2131623954;

        public static final int j8_img = 2131623955;

        public static final int j9_img = 2131623956;

        public static final int jc2_img = 2131623957;

        public static final int jc4_img = 2131623958;

        public static final int l1_img = 2131623959;

        public static final int lc3_img = 2131623960;

        public static final int live4_img = 2131623961;

        public static final int ls10_img = 2131623962;

        public static final int ls1_img = 2131623963;

        public static final int ls2_img = 2131623964;

        public static final int ls3_img = 2131623965;

        public static final int ls4_img = 2131623966;

        public static final int ls5_img = 2131623967;

        public static final int ls6_img = 2131623968;

        public static final int ls7_img = 2131623969;

        public static final int ls8_img = 2131623970;

        public static final int ls9_img = 2131623971;

        public static final int no = 2131623972;

        public static final int periscope = 2131623973;

        public static final int q1_img = 2131623974;

        public static final int q2_img = 2131623975;

        public static final int q3_img = 2131623976;

        public static final int q4_img = 2131623977;

        public static final int rate_icon = 2131623978;

        public static final int rockets = 2131623979;

        public static final int s10_img = 2131623980;

        public static final int s12_img = 2131623981;

        public static final int s13_img = 2131623982;

        public static final int s14_img = 2131623983;

        public static final int s1_img = 2131623984;

        public static final int s2_img = 2131623985;

        public static final int s3_img = 2131623986;

        public static final int s4_img = 2131623987;

        public static final int s5_img = 2131623988;

        public static final int s6_img = 2131623989;

        public static final int s8_img = 2131623990;

        public static final int sd1_img = 2131623991;

        public static final int sd22_img = 2131623992;

        public static final int sd2_img = 2131623993;

        public static final int sd3_img = 2131623994;

        public static final int sd4_img = 2131623995;

        public static final int sd7_img = 2131623996;

        public static final int sp1_img = 2131623997;

        public static final int sp22_img = 2131623998;

        public static final int sp2_img = 2131623999;

        public static final int sp3_img = 2131624000;

        public static final int sp44_img = 2131624001;

        public static final int sp4_img = 2131624002;

        public static final int t1_img = 2131624003;

        public static final int t2_img = 2131624004;

        public static final int t3_img = 2131624005;

        public static final int tiktok = 2131624006;

        public static final int vimeo = 2131624007;

        public static final int w10_img = 2131624008;

        public static final int w1_img = 2131624009;

        public static final int w2_img = 2131624010;

        public static final int w3_img = 2131624011;

        public static final int w4_img = 2131624012;

        public static final int w5_img = 2131624013;

        public static final int w6_img = 2131624014;

        public static final int w8_img = 2131624015;

        public static final int w9_img = 2131624016;

        public static final int white_back = 2131624017;

        public static final int y2_img = 2131624018;

        public static final int youtube = 2131624019;

        public static final int z1_img = 2131624020;

        public static final int z2_img = 2131624021;

        public static final int z3_img = 2131624022;

        public static final int z4_img = 2131624023;

        private mipmap() {
        }
    }

    public static final class raw {

        public static final int data = 2131755008;

        private raw() {
        }
    }

    public static final class string {

        public static final int app_name = 2131820608;

        public static final int facebook_app_id = 2131820821;

        public static final int fb_login_protocol_scheme = 2131820853;

        public static final int gcm_defaultSenderId = 2131820865;

        public static final int google_api_key = 2131820870;

        public static final int google_app_id = 2131820871;

        public static final int google_crash_reporting_api_key = 2131820872;

        public static final int google_storage_bucket = 2131820873;

        public static final int project_id = 2131821087;

        private string() {
        }
    }

    public static final class style {

        public static final int NSDialog = 2131886336;

        public static final int Theme_NormalSpeed = 2131886567;

        private style() {
        }
    }

    public static final class styleable {

        public static final int AutoAdjustHeightImageView_aspectRatio = 0;

        public static final int TemplateView_gnt_template_type = 0;

        public static final int[] AutoAdjustHeightImageView = {attr.aspectRatio};

        public static final int[] TemplateView = {attr.gnt_template_type};

        private styleable() {
        }
    }
}
