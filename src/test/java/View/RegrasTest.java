/*
 * Tests the game rules by driving a TelaJogo and its ControladorJogo directly, with no network. It
 * covers who wins an accusation against a bet on face 3, which bets may follow the previous one,
 * and how a received move stores the opponent's dice and passes the turn.
 */
package View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Control.ControladorJogo;
import Model.Jogador;
import Rede.Mensagem;
import org.junit.Test;

public class RegrasTest {

    /** The local dice are 3 3 1 2 5 and the opponent's 3 6 6 4 2: three 3s in all. */
    private static String acusacao(boolean voceAcusa, int nDados) {
        TelaJogo tj = new TelaJogo();
        // The player who does not start makes the accusation. So the first message is the
        // starter's bet and the second is the other side's accusation.
        tj.iniciarPartida(!voceAcusa);
        tj.controlador.getJogador1().setCopo(3, 3, 1, 2, 5);
        tj.controlador.tratarMensagem(new Mensagem("Apostar!", 3, nDados, 3, 6, 6, 4, 2));
        tj.controlador.tratarMensagem(new Mensagem("Acusar!", 0, 0, 3, 6, 6, 4, 2));
        return tj.mensagem.getText();
    }

    @Test
    public void acusacaoAcertaSoQuandoAApostaPassaDosDados() {
        // There are three 3s in all: a bet of four exceeds them, so accusing it is right, while a
        // bet of three holds, so accusing it is wrong.
        assertEquals("VOCE ACUSOU E ACERTOU. VOCE GANHOU!", acusacao(true, 4));
        assertEquals("VOCE ACUSOU E ERROU. VOCE PERDEU!", acusacao(true, 3));
        assertEquals("O ADVERSARIO ACUSOU E ACERTOU. VOCE PERDEU!", acusacao(false, 4));
        assertEquals("O ADVERSARIO ACUSOU E ERROU. VOCE GANHOU!", acusacao(false, 3));
    }

    @Test
    public void apostaPrecisaCobrirADoAdversario() {
        TelaJogo tj = new TelaJogo();
        tj.iniciarPartida(true);
        ControladorJogo controlador = tj.controlador;
        Jogador jogador1 = controlador.getJogador1();
        Jogador jogador2 = controlador.getJogador2();
        jogador2.setUltimaApostaNDados(4);
        jogador2.setUltimaApostaValor(3);
        // Against 4 dice of 3, fewer dice fail and the same count on the same face fails, but the
        // same count on a higher face (4 of 4) passes.
        assertFalse(controlador.jogador1Aposta(3, 6));
        assertFalse(controlador.jogador1Aposta(4, 3));
        assertTrue(controlador.jogador1Aposta(4, 4));
        assertFalse(controlador.jogador1Aposta(4, 2));
        // The rejected 4 of 2 did not overwrite the accepted face 4.
        assertEquals(4, jogador1.getUltimaApostaValor());
        // More dice are accepted with any face, even 1.
        assertTrue(controlador.jogador1Aposta(5, 1));
        // jogador2's 5 of 1 only matches jogador1's 5 of 1, so it is rejected and jogador2 keeps
        // face 3. Six dice then raise it.
        assertFalse(controlador.jogador2Aposta(5, 1));
        assertEquals(3, jogador2.getUltimaApostaValor());
        assertTrue(controlador.jogador2Aposta(6, 1));
        assertEquals(6, jogador2.getUltimaApostaNDados());
    }

    @Test
    public void jogadaDeCadaLadoFicaGuardadaEPassaAVez() {
        TelaJogo tj = new TelaJogo();
        tj.iniciarPartida(false);
        // The local player does not start, so betting is disabled.
        assertFalse(tj.apostar.isEnabled());
        tj.receberJogada(new Mensagem("Apostar!", 3, 4, 1, 2, 3, 4, 5));
        Jogador jogador1 = tj.controlador.getJogador1();
        Jogador jogador2 = tj.controlador.getJogador2();
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, jogador2.getCopo().getDado(i));
        }
        assertEquals("Aposta do adversario: 4 dados de 3", tj.aposta.getText());
        // After the opponent's bet, the turn passes to the local player and accusing becomes
        // possible.
        assertTrue(jogador1.isVez() && !jogador2.isVez() && tj.acusar.isEnabled());
        // The local player now holds the turn, so this message counts as its bet: 4 dice of 6, a
        // higher face at the same count. The turn then goes back to the opponent.
        tj.controlador.tratarMensagem(new Mensagem("Apostar!", 6, 4, 0, 0, 0, 0, 0));
        assertEquals(4, jogador1.getUltimaApostaNDados());
        assertEquals(6, jogador1.getUltimaApostaValor());
        assertTrue(!jogador1.isVez() && jogador2.isVez());
    }
}
