package com.example.android.dialog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_bottom = 2130772090;
        public static final int slide_out_bottom = 2130772091;

        private anim() {
        }
    }

    public static final class array {
        public static final int pnw_date_time_range = 2130903058;

        private array() {
        }
    }

    public static final class id {
        public static final int loop_area = 2131297480;
        public static final int loop_city = 2131297481;
        public static final int loop_data = 2131297482;
        public static final int loop_day = 2131297483;
        public static final int loop_hour = 2131297484;
        public static final int loop_min = 2131297485;
        public static final int loop_month = 2131297486;
        public static final int loop_year = 2131297487;
        public static final int tx_finish = 2131298234;
        public static final int tx_title = 2131298235;
        public static final int tx_unit = 2131298236;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_picker_data = 2131493396;
        public static final int layout_picker_date = 2131493397;
        public static final int layout_picker_region = 2131493398;
        public static final int layout_picker_time = 2131493399;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886163;
        public static final int timepicker_day = 2131886878;
        public static final int timepicker_finish = 2131886879;
        public static final int timepicker_hour = 2131886880;
        public static final int timepicker_min = 2131886881;
        public static final int timepicker_month = 2131886882;
        public static final int timepicker_title = 2131886883;
        public static final int timepicker_title_default = 2131886884;
        public static final int timepicker_year = 2131886885;

        private string() {
        }
    }

    public static final class style {
        public static final int Animation_Bottom_Rising = 2131951626;
        public static final int Theme_Light_NoTitle_Dialog = 2131952150;
        public static final int Theme_Light_NoTitle_NoShadow_Dialog = 2131952151;

        private style() {
        }
    }
}
