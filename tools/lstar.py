#!/usr/bin/env python3
"""Put android:lStar (API 31) back into the ColorStateListItem styleable of the generated library R classes.

usage: lstar.py GEN_DIR
aarres.py drops android:lStar, which the API 29 framework-res.apk lacks, so aapt leaves out
ColorStateListItem_android_lStar. androidx.core's ColorStateListInflaterCompat reads that field when it
inflates any <selector> colour (e.g. a FloatingActionButton's tint) and fails with NoSuchFieldError.
The attr id is the SDK's android.R.attr.lStar; no compiled colour carries it, so the slot stays empty.
"""
import os, re, sys

LSTAR = 0x01010647
for dp, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        if f != 'R.java':
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        m = re.search(r'(int\[\] ColorStateListItem = \{)([^}]*)\}', s)
        if not m or 'ColorStateListItem_android_lStar' in s:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < LSTAR)  # the array stays sorted
        new = ids[:at] + [LSTAR] + ids[at:]
        s = s[:m.start()] + m.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in new) + '\n        }' + s[m.end():]
        s = re.sub(r'(int ColorStateListItem_(\w+) = )(\d+);',
                   lambda mm: mm.group(1) + str(int(mm.group(3)) + (int(mm.group(3)) >= at)) + ';', s)
        s = s.replace('int ColorStateListItem_android_alpha', 'int ColorStateListItem_android_lStar = %d;\n'
                      '        public static final int ColorStateListItem_android_alpha' % at, 1)
        open(p, 'w', encoding='utf-8').write(s)
