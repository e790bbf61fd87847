package com.braroren.androidgame;


public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class raw {
        public static final int aplausos=0x7f030000;
        public static final int bajar=0x7f030001;
        public static final int canasta=0x7f030002;
        public static final int cling=0x7f030003;
        public static final int fireburst=0x7f030004;
        public static final int laser=0x7f030005;
        public static final int music=0x7f030006;
        public static final int rebotador=0x7f030007;
        public static final int start=0x7f030008;
        public static final int subir=0x7f030009;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
