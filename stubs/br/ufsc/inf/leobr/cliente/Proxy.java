// Stand-in for the network library's Proxy: one TCP connection to the stand-in game server (Servidor).
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Proxy {

    private final List<OuvidorProxy> ouvintes = new ArrayList<>();
    private ObjectOutputStream saida;

    public void addOuvinte(OuvidorProxy ouvinte) {
        ouvintes.add(ouvinte);
    }

    public void conectar(String servidor) throws IOException {
        String[] partes = servidor.split(":");
        Socket socket = new Socket(partes[0], Integer.parseInt(partes[1]));
        saida = new ObjectOutputStream(socket.getOutputStream());
        new Thread(() -> {
            try {
                InputStream entrada = socket.getInputStream();
                Integer posicao = entrada.read();
                for (OuvidorProxy ouvinte : ouvintes) {
                    ouvinte.iniciarNovaPartida(posicao);
                }
                ObjectInputStream jogadas = new ObjectInputStream(entrada);
                while (true) {
                    Jogada jogada = (Jogada) jogadas.readObject();
                    for (OuvidorProxy ouvinte : ouvintes) {
                        ouvinte.receberJogada(jogada);
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                // the connection ended
            }
        }).start();
    }

    public void enviaJogada(Jogada jogada) {
        try {
            saida.writeObject(jogada);
            saida.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
