package com.hw.photomovie;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin=0x7f070355;

        public static final int activity_vertical_margin=0x7f070356;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name=0x7f110045;
    }
}
