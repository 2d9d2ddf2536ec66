/*
 * Gson model in which the "programa" array becomes a list of Result entries, each with four string
 * fields.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Program implements Serializable {

    @SerializedName("programa")
    public List<Result> program;

    /**
     * Static nested and Serializable, so a Result can be serialized without a Program instance.
     */
    public static class Result implements Serializable {

        @SerializedName("horario")
        public String horario;

        @SerializedName("titulo")
        public String titulo;

        @SerializedName("locutor")
        public String locutor;

        @SerializedName("imagem")
        public String imagem;
    }
}
