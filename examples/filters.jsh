import com.melletix.k9.mail.filter.*;
import java.io.*;

var converted = new ByteArrayOutputStream();
var eol = new EOLConvertingOutputStream(converted);
eol.write("one\ntwo\rthree".getBytes());
eol.flush();
System.out.println("hex:     " + new String(Hex.encodeHex(converted.toByteArray())));

var counting = new CountingOutputStream();
counting.write(converted.toByteArray());
System.out.println("count:   " + counting.getCount());

var fixed = new FixedLengthInputStream(new ByteArrayInputStream(converted.toByteArray()), 3);
System.out.println("first 3: " + new String(fixed.readAllBytes()));
/exit
