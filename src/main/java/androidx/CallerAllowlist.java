package androidx;

import java.util.ArrayList;
import java.util.HashMap;

// The media browser's allowed callers: certificate (Base64) to the packages listed under it.
public final class CallerAllowlist {
    public HashMap<String, ArrayList<AllowedPackage>> packagesBySignature;
}
