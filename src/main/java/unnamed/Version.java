/*
 * Represents a major.minor.patch version packed into one int, buildCode, which drives ordering,
 * equality and hashing. CURRENT is created by the no-argument constructor.
 */
package unnamed;

/**
 * Version model using a packed int code. Kept as a Comparable value object.
 */
public final class Version implements Comparable {

    public final int major;
    public final int minor;
    public final int patch;
    public final int buildCode;

    /** Version `1.8.22`, build code 67606. */
    public static final Version CURRENT;

    static {
        new Companion(0);
        int currentCode = VersionConstants.current;
        CURRENT = new Version();
    }

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 22;
        boolean inRange = true;
        // Each component must fit 0 to 255, so packing it into its own 8 bits cannot spill into
        // the next component. buildCode then orders versions the same way as comparing components
        // left to right.
        boolean valid = (new IntInterval(0, 255)).contains(this.major);
        if (!valid || !(new IntInterval(0, 255)).contains(this.minor) || !(new IntInterval(0, 255)).contains(this.patch)) {
            inRange = false;
        }
        if (!inRange) {
            throw new IllegalArgumentException(
                    "Version components are out of range: " + this.major + '.' + this.minor + '.' + this.patch);
        } else {
            this.buildCode = ((this.major * 256) + this.minor) * 256 + this.patch;
        }
    }

    @Override
    public final int compareTo(Object other) {
        Version v = (Version) other;
        // Plain subtraction cannot overflow here, because buildCode tops out at 16777215 for
        // 255.255.255.
        return this.buildCode - v.buildCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Non-Version arguments, including null, compare unequal. Equal build codes mean equal
            // versions, which matches hashCode.
            Version v = (Version)(o instanceof Version ? (Version)o : null);
            if (v == null) {
                return false;
            } else {
                return this.buildCode == v.buildCode;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.buildCode;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
