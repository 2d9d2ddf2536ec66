package radio.terrafm.app.model;

import androidx.e10;

import java.io.Serializable;
import java.util.List;

public class Schedule {

    /**
     * Either programacao or programa is accepted as the list key.
     */
    @e10(value = "programacao", alternate = {"programa"})
    public List<Result> schedules;

    public static class Result implements Serializable {

        /**
         * Inside a Result, programa is the title string, and titulo is accepted in its place.
         */
        @e10(value = "programa", alternate = {"titulo"})
        public String title;

        @e10("locutor")
        public String locutor;

        @e10("inicio")
        public String start;

        @e10("final")
        public String end;

        @e10("horario")
        public String horario;

    }
}
