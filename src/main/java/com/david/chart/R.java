package com.david.chart;

public final class R {
    private R() {
    }

    public final static class drawable {

        public static final int msg = 2131165530;
        public static final int ic_tri = 2131165457;

        private drawable() {}
    }


    public static final class mipmap {
        public static final int round_rect = 2131558439;
        public static final int triangle = 2131558446;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131755036;

        private string() {}
    }

    public static final class color {
        public static final int colorAccent = 2131034203;
        public static final int colorPrimary = 2131034207;
        public static final int colorPrimaryDark = 2131034208;

        private color() {}
    }

}
