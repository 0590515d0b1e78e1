/*
 * Holds five dice for one player, which can be rolled, set from given values, or counted by face
 * value.
 */
package Model;

public class Copo {

    private Dado[]dados = new Dado[5];
    
    public void embaralhar(){
        for (int i = 0; i < 5; i++) 
        {
            // Slots start null, so embaralhar or setValoresDados must run before obterNDados or
            // getDado.
            dados[i] = new Dado(0);
            dados[i].rodarDado();
        }
    }
    
    public void setValoresDados(int d1,int d2,int d3,int d4,int d5)
    {
        dados[0] = new Dado(d1);
        dados[1] = new Dado(d2);
        dados[2] = new Dado(d3);
        dados[3] = new Dado(d4);
        dados[4] = new Dado(d5);
    }
    
    /**
     * Counts dice whose value equals numero, e.g. values 3,3,5,1,3 with numero 3 give 3.
     */
    public int obterNDados(int numero){  
        int nDados = 0;
        
        for (int i = 0; i < 5; i++) {
           
            if(dados[i].getValor() == numero)
            {
                nDados++;
            }  
        }
        
        return nDados;
    }
    
    public int getDado(int posicao)
    {
        return(dados[posicao].getValor());
    }
    
    
}
