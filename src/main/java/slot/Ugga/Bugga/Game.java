/*
 * Runs a five-column slot game on a grid of 15 symbol views, indexed 1 to 15. The play button
 * toggles: the first click posts the roulette runnable, which keeps redrawing random symbols, and
 * the next click cancels it and scores the grid. Scoring reads five cells per payline through
 * arrayline, passes them to Calcul, starts shimmer on the winning cells and draws the winning
 * paylines with colorisline. The balance is kept in SharedPreferences "PREFS_SLOT" under "monny"
 * and saved after every scored spin and every ad reward. An interstitial ad is shown every few
 * spins, and a rewarded ad is offered when the player cannot cover the stake.
 */
package slot.Ugga.Bugga;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

public class Game extends AppCompatActivity {

    /**
     * Created when the activity is built, so it posts to that thread; roulette is posted and
     * removed only through this handler, so removeCallbacks cancels the pending spin.
     */
    Handler handler = new Handler();
    /**
     * The overlay bitmap last drawn by colorisline; each call replaces it with a new one.
     */
    Bitmap result;

    ImageButton Btableau,Bplay,Bmoremonny;
    TextView Bless,Bmore,Bmoreline,Blessline,Mcash,Mline,Mbet,Mlastbet;
    ImageView cadre;
    ImageView [] jetons;
    SharedPreferences preferenceshar;
    SharedPreferences.Editor editor;
    InterstitialAd mInterstitialAd;

    ShimmerFrameLayout [] brillance;
    RewardedAd mRewardedAd;


    int [][] arrayline;
    /**
     * choice[i] is the drawable number, 1 to 6, last shown in cell i; every entry is 0 until the
     * first roulette run.
     */
    int[] choice;
    /**
     * varmonny is the balance, varbet the stake per line, vargain and varlost the result of the
     * latest stop, and dixvitess the slide time in milliseconds.
     */
    int vargain,varbet,varmonny,dixvitess,numnerline,varlost;
    /**
     * 16 slots give cells 0 to 15, and every loop uses 1 to 15, so slot 0 of jetons, brillance and
     * choice is never used.
     */
    int nbrelement=16;
    int choixline=3; //par defaut 3
    int nmrclic=0; //compteur de spins pour l'affichage de la pub
    /**
     * Set while roulette is reposting itself; the play handler branches on it to either start or
     * stop a spin.
     */
    boolean wachspining;

    TranslateAnimation trans;
    RotateAnimation rotation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        //initialisations
        rotation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotation.setDuration(4000);
        rotation.setRepeatCount(Animation.INFINITE); //infini

        dixvitess=Integer.parseInt(getResources().getString(R.string.roulettespeed));//vitesse de la roulette
        // Paylines run from 1 to numnerline-1, which also sets the wrap limit of the line
        // selector.
        numnerline=Integer.parseInt(getResources().getString(R.string.nbrline));//nmr de ligne

        //indices des jetons de chaque ligne (index 0 non utilise)
        arrayline= new int[numnerline][6];
        arrayline[1][1]= 6;
        arrayline[1][2]= 7;
        arrayline[1][3]= 8;
        arrayline[1][4]= 9;
        arrayline[1][5]= 10;

        arrayline[2][1]= 1;
        arrayline[2][2]= 2;
        arrayline[2][3]= 3;
        arrayline[2][4]= 4;
        arrayline[2][5]= 5;

        arrayline[3][1]= 11;
        arrayline[3][2]= 12;
        arrayline[3][3]= 13;
        arrayline[3][4]= 14;
        arrayline[3][5]= 15;

        arrayline[4][1]= 1;
        arrayline[4][2]= 7;
        arrayline[4][3]= 13;
        arrayline[4][4]= 9;
        arrayline[4][5]=5;

        arrayline[5][1]= 11;
        arrayline[5][2]= 7;
        arrayline[5][3]= 3;
        arrayline[5][4]= 9;
        arrayline[5][5]= 15;

        choice= new int[nbrelement];

        //recuperation des impages
        jetons = new ImageView[nbrelement];//jetons a recuperer
        brillance = new ShimmerFrameLayout[nbrelement];//brillance a recuperer


        //recuperation des objet grafique
        Btableau=findViewById(R.id.paytable);
        Mcash=findViewById(R.id.yourcach);
        Bplay=findViewById(R.id.butonplay);
        Bless=findViewById(R.id.moin);
        Bmore=findViewById(R.id.plus);
        Bmoreline=findViewById(R.id.pline);
        Blessline=findViewById(R.id.mline);
        Mline=findViewById(R.id.lines);
        Mbet=findViewById(R.id.betbet);
        Bmoremonny=findViewById(R.id.morecoin);
        Mlastbet=findViewById(R.id.lastbet);


        //cadre des lignes
        cadre=findViewById(R.id.dessinline);

        // Views are looked up by the names "img"+i and "shimmer"+i, so the layout needs ids img1
        // to img15 and shimmer1 to shimmer15 for the loops below to find them.
        for(int i=1; i<=nbrelement-1;i++) {//recuperation des vues par element
            //les jetons
            int id=getResources().getIdentifier("img"+i, "id", getPackageName());
            jetons[i]=findViewById(id);
            //les brillances
            int id1=getResources().getIdentifier("shimmer"+i, "id", getPackageName());
            brillance[i]=findViewById(id1);

        }


        //partie ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Both ads are requested at start; every show call checks its reference for null, because
        // loading completes later through a callback.
        loadinter();
        chargementrewardad();



        //recuperations des variable monny|bet
        preferenceshar = getSharedPreferences("PREFS_SLOT", MODE_PRIVATE);
        editor=preferenceshar.edit();
        // The default from R.string.defautcach applies only when no balance has been saved yet;
        // the bet is not stored and goes back to R.string.parisdefaut at each launch.
        varmonny = preferenceshar.getInt("monny", Integer.parseInt(getString(R.string.defautcach)));
        varbet=Integer.parseInt(getString(R.string.parisdefaut));
        Mcash.setText("your cach is : "+varmonny);
        Mbet.setText("BET: "+varbet);
        Mline.setText("LINES:"+choixline);

        Btableau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(Game.this, Tableau1.class);
                startActivity(i);
            }
        });

        Bmoremonny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                affichermessage();

            }
        });

        Bplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The whole stake is bet times active lines, for example 2 times 3 lines needs a
                // balance of 6. This test runs before the spinning test, so a bet or line count
                // raised during a spin beyond the balance turns the stop click into the dialog,
                // and the roulette keeps running.
                if(varbet*choixline>varmonny){
                    affichermessage();

                }else if(wachspining) {//arreter la roulette
                    // Removing the pending post freezes the grid, so the choice values from the
                    // last roulette run are the outcome scored below.
                    handler.removeCallbacks(roulette);
                    vargain=0;

                    // b[i] marks the paylines that won, for the highlight drawn after scoring.
                    Boolean [] b = new Boolean[numnerline];
                    for(int i=1; i<numnerline;i++){
                        b[i]=false;
                    }

                    for(int i=1; i<=choixline;i++){
                        Calcul c = new Calcul(getApplicationContext(),choice[arrayline[i][1]],choice[arrayline[i][2]],choice[arrayline[i][3]],choice[arrayline[i][4]],choice[arrayline[i][5]]);
                        vargain=vargain+(c.multiplicateur*varbet);
                        // coloris is the 1-based column of the first matching symbol and longeur
                        // the run length: coloris 3 with longeur 3 lights columns 3, 4 and 5. With
                        // longeur 0 the loop does not run and the line stays unmarked.
                        for(int y=0;y<c.longeur;y++) { //lancement des brillance
                            brillance[arrayline[i][c.coloris+y]].startShimmerAnimation();
                               b[i]=true;
                        }
                    }
                    colorisline("dddd",b[1],b[2],b[3],b[4],b[5]);

                    // A spin with no gain costs bet times lines, and a spin with any gain adds the
                    // gain with no stake taken: with bet 2 on 3 lines, a gain of 8 adds 8 and no
                    // gain removes 6.
                    if(vargain==0) {
                        Mlastbet.setText("LOST:" + varbet*choixline);
                         varlost= varbet*choixline;

                    }
                    else {
                        Mlastbet.setText("WIN:" + vargain);
                         varlost=0;
                    }


                    // Counts scored spins only; starting a spin does not count.
                    nmrclic++;
                    varmonny=varmonny+vargain-varlost;
                    editor.putInt("monny",varmonny);
                    editor.apply();
                    Mcash.setText("your cach is : "+varmonny);

                    // When the count reaches R.string.clic it resets and an interstitial is shown
                    // if one has loaded; a new one is requested either way, since a shown
                    // interstitial cannot be shown again.
                    if (nmrclic==Integer.parseInt(getString(R.string.clic))){ //pub selon le nombre de clics de R.string.clic
                        nmrclic=0;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(Game.this);
                        }
                        loadinter();
                    }

                    Bplay.setImageResource(R.drawable.spin);
                    wachspining =false;
                }else{

                    // Clears the previous result before the spin: all shimmers stop, and
                    // colorisline with every flag false sets a blank transparent overlay.
                    for(int i=1; i<=nbrelement-1;i++){
                        brillance[i].stopShimmerAnimation();//arreter les brillances
                    }
                    colorisline("erse",false,false,false,false,false);
                    handler.post(roulette); //lancement de la roulette
                    // The balance text is emptied while spinning and written again when the spin
                    // is scored.
                    Mcash.setText("");
                    Bplay.setImageResource(R.drawable.stop);
                    wachspining =true;

                }

            }
        });


        Bless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                moreandless(-1, 1);

            }
        });

        Bmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreandless(1,1);
            }
        });

        Bmoreline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                moreandless(1,2);
            }
        });

        Blessline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreandless(-1,2);

            }
        });

    }//fin du onCreate

    @Override
    protected void onDestroy() {
        // A spin left running would keep reposting roulette and hold the closed screen.
        handler.removeCallbacks(roulette);
        super.onDestroy();
    }

    /**
     * choixnmr is the step, +1 or -1, and choixbloc picks the target: 1 for the bet, 2 for the
     * line count. The bet has a floor of 1 and no ceiling, and is only checked against the balance
     * when play is pressed.
     */
    public void moreandless(int choixnmr, int choixbloc){ //appuis sur BET ou sur line

        if(choixbloc==1){ //si c'est le bet
            varbet=varbet+choixnmr;
            if (varbet<1) {varbet=1;}
            Mbet.setText("BET: "+varbet);
        }else if(choixbloc==2){
            choixline=choixline+choixnmr;

            // The line count wraps: below 1 goes to numnerline-1, above numnerline-1 goes to 1.
            if (choixline<1) {choixline =numnerline-1;}

            if (choixline >numnerline-1) {choixline =1;}

            Mline.setText("LINES:"+choixline);

            // After a line change the overlay shows every active payline, 1 to choixline, so the
            // player sees which lines will be scored.
            Boolean [] b = new Boolean[numnerline];
            for(int i=1; i<numnerline;i++){
                b[i]=false;
            }
            for(int i=1; i<=choixline;i++){
                b[i]=true;

            }
            colorisline("dd",b[1],b[2],b[3],b[4],b[5]);
        }

        
    }
    private Runnable roulette = new Runnable() {
        public void run() {

            // A fresh 200-pixel downward slide is built on each run and shared by all 15 cells, so
            // they move together.
            trans = new TranslateAnimation(0, 0, 0, 200); //glissement vertical des jetons
            trans.setDuration(dixvitess);

            for (int i=1; i<=nbrelement-1;i++){
                // nextInt(6) gives 0 to 5, so ind is 1 to 6, picking one of the drawables jeton1
                // to jeton6.
                int ind = new Random().nextInt(6) + 1; //nmr du drawable tire au hasard //1-6
                choice[i]=ind;
                jetons[i].setImageResource(getResources().getIdentifier("jeton"+ind, "drawable", getApplicationContext().getPackageName()));
                //translation
                jetons[i].startAnimation(trans);
            }
            // Reposts itself 5 ms after the slide ends, so each animation finishes before the
            // symbols change. This repeats until removeCallbacks in the play handler or onDestroy.
            handler.postDelayed(this,dixvitess+5);
        }
    };

    /**
     * Builds a new bitmap the size of cadre and strokes each payline whose flag is true; cadre
     * must already be laid out with a nonzero size, because Bitmap.createBitmap rejects a width or
     * height of 0, and every call here comes from a click after layout.
     */
    public void colorisline(String element, boolean l1,boolean l2, boolean l3, boolean l4, boolean l5) {

        //matrice graphique pour creation des lignes graphique
        int imgw =cadre.getWidth();
        int imgh = cadre.getHeight();

        result = Bitmap.createBitmap(imgw, imgh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint[] pain = new Paint[numnerline];
        Path[] trace = new Path[numnerline];

        for (int i = 1; i < numnerline; i++) {
            trace[i] = new Path();
            pain[i] = new Paint(Paint.ANTI_ALIAS_FLAG);
            pain[i].setAntiAlias(true);
            pain[i].setColor(Color.GRAY);
            pain[i].setStyle(Paint.Style.STROKE);
            pain[i].setStrokeWidth(20);
        }

//LINE1
        pain[1].setColor(Color.RED);
        trace[1].moveTo(imgw/10,imgh/2);
        trace[1].lineTo(imgw-imgw/10,imgh/2);

//LINE2
        pain[2].setColor(Color.BLUE);
        trace[2].moveTo(imgw/10,imgh/10);
        trace[2].lineTo(imgw-imgw/10,imgh/10);
//LINE3
        pain[3].setColor(Color.WHITE);
        trace[3].moveTo(imgw/10,imgh-imgh/10);
        trace[3].lineTo(imgw-imgw/10,imgh-imgh/10);
//LINE4
        pain[4].setColor(Color.GRAY);
        trace[4].moveTo(imgw/10,imgh/10);
        trace[4].lineTo(imgw/2,imgh-imgh/10);
        trace[4].lineTo(imgw-imgw/10,imgh/10);

//LINE5
        pain[5].setColor(Color.BLACK);
        trace[5].moveTo(imgw/10,imgh-imgh/10);
        trace[5].lineTo(imgw/2,imgh/10);
        trace[5].lineTo(imgw-imgw/10,imgh-imgh/10);

        if(l1){
            canvas.drawPath(trace[1],pain[1]);

        }
        if(l2){  canvas.drawPath(trace[2],pain[2]); }
        if(l3){

            canvas.drawPath(trace[3],pain[3]);

        }
        if(l4){

            canvas.drawPath(trace[4],pain[4]);

        }
        if(l5) {

            canvas.drawPath(trace[5],pain[5]);
        }

        cadre.setImageBitmap(result);

    }


    private void affichermessage() {

        // The dialog cannot be dismissed without a button; Yes starts the rewarded video and No
        // just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(Game.this); //initialisation du AlertDialog
        String message="Do you want to watch a video to get 10 coins";
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        afficherrewardvideo();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("You don't have enough coins ?");
        alert.show();
    }

    private void chargementrewardad (){

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit id comes from R.string.adMob_reward; the callback stores the loaded ad or
        // clears the reference when loading fails.
        RewardedAd.load(this, getString(R.string.adMob_reward),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        //erreur du chargement
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        //publiction charger
                    }
                });
    }

    private void afficherrewardvideo() {
        // When no rewarded ad has loaded, pressing Yes does nothing.
        if (mRewardedAd != null) {
            mRewardedAd.show(Game.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Handle the reward.
                    int rewardAmount = rewardItem.getAmount();
                    // The amount comes from the RewardItem, and it is saved at once so it outlasts
                    // the activity.
                    varmonny=varmonny+rewardAmount;
                    editor.putInt("monny",varmonny);
                    editor.apply();

                    Mcash.setText("your cach is : "+varmonny);
                }
            });
            // A rewarded ad is single-use, so it is dropped and the next one requested once shown,
            // whether or not the video was watched to the reward.
            mRewardedAd = null;
            chargementrewardad();
        }
    }

    private void loadinter(){

        AdRequest adRequesti = new AdRequest.Builder().build();

        // The ad unit id comes from R.string.adMob_interstitial; mInterstitialAd stays null until
        // this load succeeds.
        InterstitialAd.load(this,getString(R.string.adMob_interstitial), adRequesti,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

}//fin du game
