// Replacement for the tfw gene mod (small, working), written from this mod's calls.
package com.nic.tfw.superpower.genes;

public class GeneDefect extends Gene {
    public GeneDefect() { super(null, "Defect"); }
}
