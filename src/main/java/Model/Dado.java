/*
 * Holds one die's face; rodarDado sets it to a random 1 to 6, drawn from one Random shared by
 * every instance.
 */
package Model;

import java.util.Random;

public class Dado {

    private static final Random aleatorio = new Random();
    private int valor;

    public Dado(int valor) {
        this.valor = valor;
    }

    public void rodarDado() {
        valor = aleatorio.nextInt(6) + 1;
    }

    public int getValor() {
        return valor;
    }
}
