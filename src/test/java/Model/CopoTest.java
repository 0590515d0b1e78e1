/*
 * Checks Copo: obterNDados counts only dice that show exactly the given face, and 100 rolls of
 * five dice turn up every face from 1 to 6 and no others.
 */
package Model;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class CopoTest {

    @Test
    public void obterNDadosContaSoAFaceExata() {
        Copo copo = new Copo();
        copo.setValoresDados(2, 3, 2, 1, 6);
        // The dice 2 3 2 1 6 hold two 2s and no 4.
        assertEquals(2, copo.obterNDados(2));
        assertEquals(0, copo.obterNDados(4));
    }

    @Test
    public void dadosRoladosMostramAsFacesDeUmASeis() {
        Copo copo = new Copo();
        Set<Integer> faces = new HashSet<>();
        for (int vez = 0; vez < 100; vez++) {
            copo.embaralhar();
            for (int i = 0; i < 5; i++) {
                faces.add(copo.getDado(i));
            }
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), faces);
    }
}
