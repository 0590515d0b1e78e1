/*
 * Runs end-to-end tests over real sockets. One test starts Servidor on a free port and connects
 * two windows. The first window bets three 4s, the second accuses, and both result texts are
 * checked against the real dice. The other test checks the error text shown when nothing is
 * listening on the port.
 */
package View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.ufsc.inf.leobr.cliente.Servidor;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import org.junit.Test;

public class PartidaTest {

    private static int portaLivre() throws IOException {
        // Port 0 lets the system choose a free port. The socket is closed on return, so the port
        // is free but not reserved.
        try (ServerSocket livre = new ServerSocket(0)) {
            return livre.getLocalPort();
        }
    }

    private static void esperar(BooleanSupplier condicao) throws InterruptedException {
        // Polls up to 100 times, 100 ms apart (about ten seconds), then asserts the condition.
        for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condicao.getAsBoolean());
    }

    @Test
    public void doisJogadoresApostamEAcusamPeloServidor() throws Exception {
        int porta = portaLivre();
        new Thread(() -> {
            try {
                Servidor.main(new String[] {"" + porta});
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }).start();
        TelaJogo primeiro = new TelaJogo();
        TelaJogo segundo = new TelaJogo();
        for (TelaJogo tj : new TelaJogo[] {primeiro, segundo}) {
            tj.servidor.setText("localhost:" + porta);
            // The server thread may not be listening yet, so the click is repeated until a
            // connection succeeds and the button turns off.
            esperar(() -> {
                tj.conectar.doClick();
                return !tj.conectar.isEnabled();
            });
        }
        // Servidor sends position 1 to the first socket it accepts, so the first window gets the
        // first turn.
        esperar(() -> primeiro.mensagem.getText().equals("Sua vez"));
        primeiro.nDados.setValue(3);
        primeiro.numero.setValue(4);
        primeiro.apostar.doClick();
        esperar(() -> segundo.mensagem.getText().equals("Sua vez"));
        assertEquals("Aposta do adversario: 3 dados de 4", segundo.aposta.getText());
        segundo.acusar.doClick();
        // The status leaves "Vez do adversario" once the accusation has arrived and set the
        // result.
        esperar(() -> !primeiro.mensagem.getText().equals("Vez do adversario"));
        // The accusation is right when fewer than three 4s are on the table. For example, 1 + 1 =
        // 2 < 3 means the accuser wins.
        boolean passou = primeiro.controlador.getJogador1().obterNDados(4)
                + segundo.controlador.getJogador1().obterNDados(4) < 3;
        assertEquals(passou ? "VOCE ACUSOU E ACERTOU. VOCE GANHOU!" : "VOCE ACUSOU E ERROU. VOCE PERDEU!",
                segundo.mensagem.getText());
        assertEquals(passou ? "O ADVERSARIO ACUSOU E ACERTOU. VOCE PERDEU!" : "O ADVERSARIO ACUSOU E ERROU. VOCE GANHOU!",
                primeiro.mensagem.getText());
    }

    @Test
    public void servidorQueNaoRespondeApareceNaTela() throws IOException {
        TelaJogo tj = new TelaJogo();
        tj.servidor.setText("localhost:" + portaLivre());
        // Nothing listens on the freed port, so the connection fails inside doClick and the
        // IOException branch sets the text at once.
        tj.conectar.doClick();
        assertTrue(tj.mensagem.getText().startsWith("Servidor nao responde"));
    }
}
