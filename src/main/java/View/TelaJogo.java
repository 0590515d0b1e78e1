/*
 * Runs the Swing window for a two-player dice-betting game played over a server. The player first
 * connects. When the match starts, each bet or accusation is built into a Mensagem from the two
 * spinners and the local dice. That message goes to the ControladorJogo and is also sent to the
 * opponent through AtorRede. The opponent's moves arrive through receberJogada and reach the same
 * controller. After every change, atualizar re-reads both players to set the buttons and labels,
 * and atualizarTelaAcusacao marks the game as over.
 */
package View;

import Control.ControladorJogo;
import Model.Copo;
import Model.Jogador;
import Rede.AtorRede;
import Rede.Mensagem;
import java.awt.GridLayout;
import java.io.IOException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

public class TelaJogo extends JFrame {

    /**
     * Both the controller and the network actor get this window while the fields are initialised,
     * before the constructor body runs.
     */
    ControladorJogo controlador = new ControladorJogo(this);
    private AtorRede atorRede = new AtorRede(this);
    JTextField servidor = new JTextField("localhost:5000");
    JButton conectar = new JButton("Conectar");
    /**
     * Number of dice in a bet, from 1 to 10.
     */
    JSpinner nDados = new JSpinner(new SpinnerNumberModel(1, 1, 10, 1));
    /**
     * Face being bet on, from 1 to 6.
     */
    JSpinner numero = new JSpinner(new SpinnerNumberModel(1, 1, 6, 1));
    JButton apostar = new JButton("Apostar!");
    JButton acusar = new JButton("Acusar!");
    JLabel dados = new JLabel("Seus dados:");
    JLabel aposta = new JLabel("Aposta do adversario: nenhuma");
    JLabel mensagem = new JLabel("Informe o servidor e clique em Conectar");
    /**
     * Set by atualizarTelaAcusacao and never cleared, so after an accusation both buttons stay
     * disabled and the result text is kept.
     */
    private boolean fimDeJogo;

    public TelaJogo() {
        super("Jogo de Dados");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // Zero rows means any number of rows in two columns, so components pair up in the order
        // they are added.
        setLayout(new GridLayout(0, 2, 5, 5));
        add(servidor);
        add(conectar);
        add(new JLabel("Quantidade de dados:"));
        add(nDados);
        add(new JLabel("Face:"));
        add(numero);
        add(apostar);
        add(acusar);
        add(dados);
        add(aposta);
        add(mensagem);
        // On success the button is disabled so that a second connection is not opened. On
        // IOException it stays enabled so the player can retry.
        conectar.addActionListener(e -> {
            try {
                atorRede.conectar(servidor.getText());
                conectar.setEnabled(false);
                mensagem.setText("Conectado. Aguardando o adversario...");
            } catch (IOException ex) {
                mensagem.setText("Servidor nao responde: " + servidor.getText());
            }
        });
        apostar.addActionListener(e -> jogar("Apostar!"));
        acusar.addActionListener(e -> jogar("Acusar!"));
        // No match exists yet, so jogador1 is null and both buttons start disabled.
        atualizar();
        pack();
    }

    /** Begins a match: jogador1 is the local player, jogador2 the opponent. */
    public void iniciarPartida(boolean comeca) {
        Jogador jogador1 = new Jogador("Voce");
        Jogador jogador2 = new Jogador("Adversario");
        // Only the local dice are rolled here; the opponent's dice are filled in from the messages
        // received later.
        jogador1.embaralhar();
        jogador1.setVez(comeca);
        jogador2.setVez(!comeca);
        controlador.setJogador1(jogador1);
        controlador.setJogador2(jogador2);
        Copo copo = jogador1.getCopo();
        // The label reads dice 0 to 4, so the cup must hold at least five.
        dados.setText("Seus dados: " + copo.getDado(0) + " " + copo.getDado(1) + " " + copo.getDado(2) + " "
                + copo.getDado(3) + " " + copo.getDado(4));
        atualizar();
    }

    private void jogar(String acao) {
        Copo copo = controlador.getJogador1().getCopo();
        // The message carries the action, the chosen face, the dice count and all five local dice.
        Mensagem mensag = new Mensagem(acao, (Integer) numero.getValue(), (Integer) nDados.getValue(),
                copo.getDado(0), copo.getDado(1), copo.getDado(2), copo.getDado(3), copo.getDado(4));
        // The move is applied locally before it is sent, so both sides run the same Mensagem
        // through tratarMensagem.
        controlador.tratarMensagem(mensag);
        atorRede.enviarJogada(mensag);
        atualizar();
    }

    public void receberJogada(Mensagem mensag) {
        controlador.tratarMensagem(mensag);
        atualizar();
    }

    public void atualizarTelaAcusacao(String texto) {
        fimDeJogo = true;
        mensagem.setText(texto);
        // Repacks because the result text can be longer than the previous status.
        pack();
    }

    private void atualizar() {
        Jogador jogador1 = controlador.getJogador1();
        Jogador jogador2 = controlador.getJogador2();
        // The player may act only once a match exists, jogador1 holds the turn, and the game is
        // not over.
        boolean vez = jogador1 != null && jogador1.isVez() && !fimDeJogo;
        apostar.setEnabled(vez);
        // While jogador1 is null, vez is false, so the && stops jogador2 from being read before a
        // match. An accusation also needs a bet from the opponent.
        acusar.setEnabled(vez && jogador2.getUltimaApostaNDados() > 0);
        if (jogador1 == null) {
            return;
        }
        // A count of 0 means the opponent has not bet yet, so the label keeps "nenhuma".
        if (jogador2.getUltimaApostaNDados() > 0) {
            aposta.setText("Aposta do adversario: " + jogador2.getUltimaApostaNDados() + " dados de "
                    + jogador2.getUltimaApostaValor());
        }
        // After the game ends, the result text is not replaced by the turn text.
        if (!fimDeJogo) {
            mensagem.setText(vez ? "Sua vez" : "Vez do adversario");
        }
    }
}
