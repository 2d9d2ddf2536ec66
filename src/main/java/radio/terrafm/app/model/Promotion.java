package radio.terrafm.app.model;

import androidx.e10;

import java.io.Serializable;
import java.util.List;

public class Promotion {

    @e10("promocoes")
    public List<Result> promocoes;

    public class Result implements Serializable {

        @e10("title")
        public String title;

        @e10("link")
        public String link;

        @e10("description")
        public String description;

        /**
         * inicio, termino, status and sorteio are kept as raw strings, and this class does no
         * parsing of them.
         */
        @e10("inicio")
        public String inicio;

        @e10("termino")
        public String termino;

        @e10("status")
        public String status;

        @e10("sorteio")
        public String sorteio;

        @e10("image")
        public String image;
    }
}
