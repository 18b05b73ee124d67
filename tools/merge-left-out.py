#!/usr/bin/env python3
"""git merge driver for left-out.txt: a line stays out only while both sides keep it; lines either side adds are kept.
Set up with: git config merge.leftout.driver "python3 tools/merge-left-out.py %O %A %B"."""
import sys

base, ours, theirs = (open(p, encoding='utf-8').read().splitlines() for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
header = [l for l in ours if l.startswith('#')]
kept = {}
for l in sorted(l for l in (o & t) | (o - b) | (t - b) if l.strip() and not l.startswith('#')):
    kept.setdefault(l.split()[0], l)
body = sorted(kept.values())
open(sys.argv[2], 'w', encoding='utf-8').write('\n'.join(header + body) + '\n')
