/*
 * Connects the network Proxy to the game window. It registers itself as the proxy's listener,
 * sends outgoing moves, and passes each match start or incoming move to TelaJogo on the Swing
 * event thread.
 */
package Rede;

import View.TelaJogo;
import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import java.io.IOException;
import javax.swing.SwingUtilities;

public class AtorRede implements OuvidorProxy {

    private TelaJogo tj;
    private Proxy proxy = new Proxy();

    public AtorRede(TelaJogo t) {
        tj = t;
        proxy.addOuvinte(this);
    }

    public void conectar(String servidor) throws IOException {
        proxy.conectar(servidor);
    }

    public void enviarJogada(Mensagem mensag) {
        proxy.enviaJogada(mensag);
    }

    public void iniciarNovaPartida(Integer posicao) {
        // Position 1 gives the local player the first turn, and any other position gives it to the
        // opponent.
        SwingUtilities.invokeLater(() -> tj.iniciarPartida(posicao == 1));
    }

    public void receberJogada(Jogada jogada) {
        // The cast expects every received move to be a Mensagem.
        SwingUtilities.invokeLater(() -> tj.receberJogada((Mensagem) jogada));
    }
}
