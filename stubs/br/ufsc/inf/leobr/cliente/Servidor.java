// Stand-in for the game server: pairs each two clients that connect, tells them their
// positions (1 moves first, 2 second), then relays each one's bytes to the other.
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class Servidor {

    public static void main(String[] args) throws IOException {
        ServerSocket servidor = new ServerSocket(Integer.parseInt(args[0]));
        while (true) {
            Socket primeiro = servidor.accept();
            Socket segundo = servidor.accept();
            primeiro.getOutputStream().write(1);
            segundo.getOutputStream().write(2);
            repassar(primeiro, segundo);
            repassar(segundo, primeiro);
        }
    }

    private static void repassar(Socket de, Socket para) {
        new Thread(() -> {
            try {
                de.getInputStream().transferTo(para.getOutputStream());
            } catch (IOException e) {
                // one of the players left
            }
        }).start();
    }
}
