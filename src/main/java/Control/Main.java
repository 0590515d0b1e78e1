/*
 * Starts the program by creating the game window and showing it.
 */
package Control;

import View.TelaJogo;

public class Main 
{
    public static void main(String[] args) 
    {        
        TelaJogo tj1 = new TelaJogo();
        tj1.setVisible(true);

    }
 
}
