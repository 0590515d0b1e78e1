/*
 * Carries one move between players: the action text, the bet's face value and dice count, and the
 * sender's five dice values, implementing Jogada so the network library can send it as a move.
 */
package Rede;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Mensagem implements Jogada
{
    private String acao;
    private int numeroDado;
    /**
     * The controller reads this as the bet's dice count, while numeroDado is its face value.
     */
    private int vezesVirado;
    private int d1,d2,d3,d4,d5;

    public Mensagem(String msg,int nd,int vv,int dad1,int dad2,int dad3,int dad4,int dad5) {
        acao = msg;        
        numeroDado = nd;
        vezesVirado = vv;
        d1 = dad1;
        d2 = dad2;
        d3 = dad3;
        d4 = dad4;
        d5 = dad5;        
    }
    public String getAcao(){
        return acao;
    }
    
    public int getNumeroDado(){
        return numeroDado;
    }
    
    public int getVezesVirado(){
        return vezesVirado;
    }
    
    public int getD1(){
        
        return d1;
    }
    
    public int getD2(){
        return d2;
    }
    
    public int getD3(){
        return d3;
    }
    
    public  int getD4(){
        return d4;
    }
    
    public int getD5(){
        return d5;
    }

}
