/*
 * Represents a player with a name, a turn flag, a cup of dice and the last bet, stored as a dice
 * count and a face value that the controller compares with new bets.
 */
package Model;

public class Jogador
{
    private String nome;
    private boolean vez;
    private Copo copo;
    
    /**
     * Both start at 0, so a player's first bet passes the controller's check with any count above
     * 0.
     */
    private int ultimaApostaNDados = 0;
    private int ultimaApostaValor = 0;
    
    public Jogador(String nm)
    {
       nome = nm;
       copo = new Copo();
    }
    /**
     * This constructor leaves copo null, so the cup methods need the named constructor.
     */
    public Jogador(){}
    
    public Copo getCopo(){
        return copo;
        
    }
    
    /**
     * Replaces all five dice, as the controller does for the opponent on each received message.
     */
    public void setCopo(int d1,int d2,int d3,int d4,int d5)
    {
        copo.setValoresDados(d1,d2, d3, d4, d5);
    }
    
    public int obterNDados(int numero){
        return copo.obterNDados(numero);
    }
    
    public int getUltimaApostaNDados(){
        return ultimaApostaNDados;
    }
    
    public void setUltimaApostaNDados(int nDados){
        ultimaApostaNDados = nDados;
    }
    
    public int getUltimaApostaValor(){
        return ultimaApostaValor;
    }
    
    public void setUltimaApostaValor(int valor){
        ultimaApostaValor = valor;
    }
    
    public void embaralhar(){
        copo.embaralhar();
    }       
    
    public boolean isVez(){
        return vez;
    }
    
    public void setVez(boolean vez){
        this.vez = vez;
    }
    
    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
    
    
}
