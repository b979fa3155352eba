package com.zaltabex.lib_paysdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131232366;
        public static final int umeng_socialize_btn_bg = 2131232367;
        public static final int umeng_socialize_copy = 2131232368;
        public static final int umeng_socialize_copyurl = 2131232369;
        public static final int umeng_socialize_delete = 2131232370;
        public static final int umeng_socialize_edit_bg = 2131232371;
        public static final int umeng_socialize_fav = 2131232372;
        public static final int umeng_socialize_menu_default = 2131232373;
        public static final int umeng_socialize_more = 2131232374;
        public static final int umeng_socialize_share_music = 2131232375;
        public static final int umeng_socialize_share_video = 2131232376;
        public static final int umeng_socialize_share_web = 2131232377;
        public static final int umeng_socialize_wechat = 2131232378;
        public static final int umeng_socialize_wxcircle = 2131232379;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131297647;
        public static final int root = 2131297735;
        public static final int socialize_image_view = 2131297832;
        public static final int socialize_text_view = 2131297833;
        public static final int umeng_back = 2131298256;
        public static final int umeng_del = 2131298257;
        public static final int umeng_image_edge = 2131298258;
        public static final int umeng_share_btn = 2131298259;
        public static final int umeng_share_icon = 2131298260;
        public static final int umeng_socialize_follow = 2131298261;
        public static final int umeng_socialize_follow_check = 2131298262;
        public static final int umeng_socialize_share_bottom_area = 2131298263;
        public static final int umeng_socialize_share_edittext = 2131298264;
        public static final int umeng_socialize_share_titlebar = 2131298265;
        public static final int umeng_socialize_share_word_num = 2131298266;
        public static final int umeng_socialize_titlebar = 2131298267;
        public static final int umeng_title = 2131298268;
        public static final int umeng_web_title = 2131298269;
        public static final int webView = 2131298321;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131493533;
        public static final int umeng_socialize_oauth_dialog = 2131493569;
        public static final int umeng_socialize_share = 2131493570;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886163;
        public static final int umeng_socialize_sharetodouban = 2131886950;
        public static final int umeng_socialize_sharetolinkin = 2131886951;
        public static final int umeng_socialize_sharetorenren = 2131886952;
        public static final int umeng_socialize_sharetosina = 2131886953;
        public static final int umeng_socialize_sharetotencent = 2131886954;
        public static final int umeng_socialize_sharetotwitter = 2131886955;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952202;
        public static final int umeng_socialize_popup_dialog = 2131952501;

        private style() {
        }
    }
}
