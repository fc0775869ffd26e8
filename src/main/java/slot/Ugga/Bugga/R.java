package slot.Ugga.Bugga;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034222;
        public static final int purple_200 = 2131034706;
        public static final int purple_500 = 2131034707;
        public static final int purple_700 = 2131034708;
        public static final int teal_200 = 2131034722;
        public static final int teal_700 = 2131034723;
        public static final int white = 2131034729;
    }

    public static final class drawable {
        private drawable() {}

        public static final int banner = 2131165274;
        public static final int bmoins = 2131165275;
        public static final int bourdure = 2131165276;
        public static final int bourdurehaut = 2131165277;
        public static final int bpaytable = 2131165278;
        public static final int bplus = 2131165279;
        public static final int green_progress_drawable = 2131165314;
        public static final int ic_launcher_foreground = 2131165317;
        public static final int jeton1 = 2131165325;
        public static final int jeton2 = 2131165326;
        public static final int jeton3 = 2131165327;
        public static final int jeton4 = 2131165328;
        public static final int jeton5 = 2131165329;
        public static final int jeton6 = 2131165330;
        public static final int line = 2131165331;
        public static final int morec = 2131165350;
        public static final int morecoins = 2131165351;
        public static final int paytable = 2131165375;
        public static final int recto = 2131165376;
        public static final int spin = 2131165377;
        public static final int stop = 2131165378;
        public static final int wallpaper = 2131165383;
    }

    public static final class font {
        private font() {}

        public static final int fake = 2131230720;
    }

    public static final class id {
        private id() {}

        public static final int adView = 2131296326;
        public static final int betbet = 2131296351;
        public static final int butonplay = 2131296363;
        public static final int chnodir = 2131296384;
        public static final int dessinline = 2131296425;
        public static final int dynamic_layouts_container = 2131296445;
        public static final int img1 = 2131296500;
        public static final int img10 = 2131296501;
        public static final int img11 = 2131296502;
        public static final int img12 = 2131296503;
        public static final int img13 = 2131296504;
        public static final int img14 = 2131296505;
        public static final int img15 = 2131296506;
        public static final int img2 = 2131296507;
        public static final int img3 = 2131296508;
        public static final int img4 = 2131296509;
        public static final int img5 = 2131296510;
        public static final int img6 = 2131296511;
        public static final int img7 = 2131296512;
        public static final int img8 = 2131296513;
        public static final int img9 = 2131296514;
        public static final int lastbet = 2131296529;
        public static final int lines = 2131296538;
        public static final int mline = 2131296567;
        public static final int moin = 2131296568;
        public static final int morecoin = 2131296575;
        public static final int paytable = 2131296634;
        public static final int play = 2131296638;
        public static final int pline = 2131296639;
        public static final int plus = 2131296640;
        public static final int progressBar1 = 2131296643;
        public static final int shimmer1 = 2131296684;
        public static final int shimmer10 = 2131296685;
        public static final int shimmer11 = 2131296686;
        public static final int shimmer12 = 2131296687;
        public static final int shimmer13 = 2131296688;
        public static final int shimmer14 = 2131296689;
        public static final int shimmer15 = 2131296690;
        public static final int shimmer2 = 2131296691;
        public static final int shimmer3 = 2131296692;
        public static final int shimmer4 = 2131296693;
        public static final int shimmer5 = 2131296694;
        public static final int shimmer6 = 2131296695;
        public static final int shimmer7 = 2131296696;
        public static final int shimmer8 = 2131296697;
        public static final int shimmer9 = 2131296698;
        public static final int test = 2131296749;
        public static final int yourcach = 2131296808;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_game = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_tableau1 = 2131492894;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {}

        /**  IDs for AdMob  
         */
        public static final int adMob_app_id = 2131755035;
        public static final int adMob_banner = 2131755036;
        public static final int adMob_interstitial = 2131755037;
        public static final int adMob_reward = 2131755038;
        public static final int app_name = 2131755040;
        public static final int clic = 2131755049;
        public static final int defautcach = 2131755068;
        public static final int nbrline = 2131755148;
        public static final int parisdefaut = 2131755156;
        public static final int roulettespeed = 2131755162;
        public static final int v0of0 = 2131755172;
        public static final int v3of1 = 2131755173;
        public static final int v3of2 = 2131755174;
        public static final int v3of3 = 2131755175;
        public static final int v3of4 = 2131755176;
        public static final int v3of5 = 2131755177;
        public static final int v3of6 = 2131755178;
        public static final int v4of1 = 2131755179;
        public static final int v4of2 = 2131755180;
        public static final int v4of3 = 2131755181;
        public static final int v4of4 = 2131755182;
        public static final int v4of5 = 2131755183;
        public static final int v4of6 = 2131755184;
        public static final int v5of1 = 2131755185;
        public static final int v5of2 = 2131755186;
        public static final int v5of3 = 2131755187;
        public static final int v5of4 = 2131755188;
        public static final int v5of5 = 2131755189;
        public static final int v5of6 = 2131755190;
    }

    public static final class style {
        private style() {}

        public static final int Theme_UggaBugga = 2131821150;
    }
}
