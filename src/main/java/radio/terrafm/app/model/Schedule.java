/*
 * Gson model that accepts two feed shapes through alternate names: the list is read from
 * "programacao" or "programa", and each title from "programa" or "titulo".
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Schedule {

    @SerializedName(value = "programacao", alternate = {"programa"})
    public List<Result> schedules;

    public static class Result implements Serializable {

        /**
         * For example, {"programa":[{"titulo":"X"}]} yields one Result whose title is "X"; the
         * same JSON also fits Program.
         */
        @SerializedName(value = "programa", alternate = {"titulo"})
        public String title;

        @SerializedName("locutor")
        public String locutor;

        @SerializedName("inicio")
        public String start;

        @SerializedName("final")
        public String end;

        @SerializedName("horario")
        public String horario;

    }
}
