package radio.terrafm.app.model;

import androidx.e10;

import java.io.Serializable;
import java.util.List;

public class Program implements Serializable {

    @e10("programa")
    public List<Result> program;

    /**
     * Static nested, so a Result serializes without any reference to a Program.
     */
    public static class Result implements Serializable {

        @e10("horario")
        public String horario;

        @e10("titulo")
        public String titulo;

        @e10("locutor")
        public String locutor;

        @e10("imagem")
        public String imagem;
    }
}
