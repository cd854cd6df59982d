#!/bin/bash
# Readies PostgreSQL for the program (database hotel) and its tests (hotel_test).
# Safe to run again: it keeps what the databases hold.
set -e
cd "$(dirname "$0")"

dpkg -s postgresql >/dev/null 2>&1 || { apt-get update; DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql; }
pg_lsclusters -h 15 main | grep -q online || pg_ctlcluster 15 main start

as_postgres() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtA "$@"; }

as_postgres -c "select 1 from pg_roles where rolname = 'hotel'" | grep -q 1 \
    || as_postgres -c "create role hotel login password 'hotel'"

for db in hotel hotel_test; do
    as_postgres -c "select 1 from pg_database where datname = '$db'" | grep -q 1 \
        || as_postgres -c "create database $db owner hotel"
    PGPASSWORD=hotel PGOPTIONS="-c client_min_messages=warning" psql -h localhost -U hotel -d "$db" -v ON_ERROR_STOP=1 -q \
        -f src/main/resources/schema.sql
done
