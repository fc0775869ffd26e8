package slot.Ugga.Bugga;

import android.content.Context;

public class Calcul {
    int choix=0;
    int coloris=0; //position du premier jeton gagnant dans la ligne
    int multiplicateur;
    int longeur=0;
    String chemin="v0of";

    /**
     * Scores one line of five symbols from left to right. chemin+choix names a string resource
     * holding the payout multiplier, e.g. four 3s give "v4of3". No win gives "v0of0", so that
     * resource must exist and parse as an integer.
     */
    public Calcul(Context c,int element1, int element2, int element3, int element4, int element5){

        if(element1==element2 && element1==element3) {

            if(element3==element4){ //au moins 4

                if(element4==element5){
                    chemin="v5of";
                    //5
                    choix =element1;
                    coloris = 1;
                    longeur=5; //nmr de jeton idantique

                } else{

                    chemin="v4of";
                    //4
                    choix =element1;
                    coloris = 1;
                    longeur=4; //nmr de jeton idantique
                }
            }else { //3

                chemin="v3of";
                //3
                choix =element1;
                coloris = 1;
                longeur=3; //nmr de jeton idantique

            }
        } else{
            // Reached only when 1, 2 and 3 are not all equal, so a run ending at 5 can start at 2
            // at the earliest.
            if(element5==element4 && element5==element3) { //au moins 3 en partant de la fin

                // Positions 2 to 5 match, so coloris is 2.
                if(element2==element5){

                    //4
                    chemin="v4of";
                    choix =element5;
                    coloris = 2;
                    longeur=4; //nmr de jeton idantique

                } else{

                    //3
                    chemin="v3of";
                    choix =element5;
                    coloris = 3;
                    longeur=3; //nmr de jeton idantique

                }

            }else{

                // Neither end is part of a run here, so a win can only be positions 2 to 4.
                if(element2==element3 && element2==element4) { //cas special: les deux extremites sont differentes et les 3 milieux sont les meme

                    //3
                    chemin="v3of";
                    choix = element2;
                    coloris = 2;
                    longeur=3; //nmr de jeton idantique

                }else{

                    //pas de gain, chemin reste "v0of"
                    choix =0;
                    coloris = 0;
                    longeur=0;
                }
            }

        }

        // getString throws Resources.NotFoundException when no resource has this name.
        multiplicateur = Integer.parseInt(c.getString(c.getResources().getIdentifier(chemin+String.valueOf(choix), "string", c.getPackageName())));
    }


}
