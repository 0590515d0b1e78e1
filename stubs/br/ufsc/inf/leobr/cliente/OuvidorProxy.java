// Stand-in for the network library: what the Proxy tells its listeners.
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

    void iniciarNovaPartida(Integer posicao);

    void receberJogada(Jogada jogada);
}
