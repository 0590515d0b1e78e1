package Control;

import Model.Jogador;

import Rede.Mensagem;

import View.TelaJogo;

/**
 * Game rules for two players: jogador1 is the local side and jogador2 the opponent. The
 * constructor sets only tj, so both players must be set before any other method runs.
 */
public class ControladorJogo {

    private TelaJogo tj;
    private Jogador jogador1, jogador2;

    /**
     * Checks jogador2's last bet against both cups. True means the bet overshot: a bet of 4 dice
     * showing 3, with one 3 here and two there, gives 1+2 < 4, so true.
     */
    public boolean jogador1Acusa() {
        int nDados = jogador2.getUltimaApostaNDados();
        int numero = jogador2.getUltimaApostaValor();

        int j1DadosN = jogador1.obterNDados(numero); //metodo que obtem qtd de numeros de dados pertencentes ao jogador 1
        int j2DadosN = jogador2.obterNDados(numero); //metodo que obtem qtd de numeros de dados do jogador 2

        if (j1DadosN + j2DadosN < nDados) {
            return true;

        }
        return false;
    }

    public boolean jogador2Acusa() {

        int nDados = jogador1.getUltimaApostaNDados();
        int numero = jogador1.getUltimaApostaValor();

        int j1DadosN = jogador1.obterNDados(numero); //metodo que obtem qtd de numeros de dados pertencentes ao jogador 1
        int j2DadosN = jogador2.obterNDados(numero); //metodo que obtem qtd de numeros de dados do jogador 2

        if (j1DadosN + j2DadosN < nDados) {
            return true;

        }
        return false;
    }

    /**
     * A bet must beat the opponent's last one: more dice, or the same count with a higher face.
     * After 4 dice of 3, 5 of 3 passes, but 4 of 3 and 3 of 6 fail. A rejected bet leaves the
     * stored bet unchanged.
     */
    public boolean jogador1Aposta(int nDados, int numero) {
        // falta implementar a questao do coringa que transforma numero em 1

        if (nDados < jogador2.getUltimaApostaNDados()) {
            return false;
        }

        if (nDados == jogador2.getUltimaApostaNDados() && numero <= jogador2.getUltimaApostaValor()) {
            return false;
        }

        jogador1.setUltimaApostaNDados(nDados);
        jogador1.setUltimaApostaValor(numero);
        return true;
    }

    public boolean jogador2Aposta(int nDados, int numero) {
        // falta implementar a questao do coringa que transforma numero em 1

        if (nDados < jogador1.getUltimaApostaNDados()) {
            return false;
        }

        if (nDados == jogador1.getUltimaApostaNDados() && numero <= jogador1.getUltimaApostaValor()) {
            return false;
        }

        jogador2.setUltimaApostaNDados(nDados);
        jogador2.setUltimaApostaValor(numero);
        return true;
    }

    /**
     * The local player's turn flag picks the direction. Any action other than "Apostar!" (case
     * ignored) is an accusation. The turn flips and true comes back on every path.
     */
    public boolean tratarMensagem(Mensagem mensag) {

        if (jogador1.isVez()) {

            if (mensag.getAcao().equalsIgnoreCase("Apostar!")) {
                jogador1Aposta(mensag.getVezesVirado(), mensag.getNumeroDado());
            } else {

                // acusacao do jogador 1: chama metodo e verifica se acussacao foi correta 
                if (this.jogador1Acusa()) {
                    tj.atualizarTelaAcusacao("VOCE ACUSOU E ACERTOU. VOCE GANHOU!");

                } else {
                    tj.atualizarTelaAcusacao("VOCE ACUSOU E ERROU. VOCE PERDEU!");

                }

            }

            jogador1.setVez(false);
            jogador2.setVez(true);

            return true;
        }
        //mensagem do outro jogador
        jogador2.setCopo(mensag.getD1(), mensag.getD2(), mensag.getD3(), mensag.getD4(), mensag.getD5());

        if (mensag.getAcao().equalsIgnoreCase("Apostar!")) {
            jogador2Aposta(mensag.getVezesVirado(), mensag.getNumeroDado());
        } else {

            if (this.jogador2Acusa()) {
                tj.atualizarTelaAcusacao("O ADVERSARIO ACUSOU E ACERTOU. VOCE PERDEU!");

            } else {
                tj.atualizarTelaAcusacao("O ADVERSARIO ACUSOU E ERROU. VOCE GANHOU!");

            }

        }
        jogador2.setVez(false);
        jogador1.setVez(true);
        return true;
    }

    public ControladorJogo(TelaJogo t) {
        tj = t;
    }

    public TelaJogo getTj() {
        return tj;
    }

    public void setTj(TelaJogo tj) {
        this.tj = tj;
    }

    public Jogador getJogador1() {
        return jogador1;
    }

    public void setJogador1(Jogador jogador1) {
        this.jogador1 = jogador1;
    }

    public Jogador getJogador2() {
        return jogador2;
    }

    public void setJogador2(Jogador jogador2) {
        this.jogador2 = jogador2;
    }

    
}
