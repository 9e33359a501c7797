// Stand-in for the Facebook SDK's InstrumentData: only what the app's merged classes use.
package instrument;

public class RecordData {
    public final String name;
    public String primary;
    public String secondary;

    public RecordData(String name) {
        this.name = name;
    }
}
